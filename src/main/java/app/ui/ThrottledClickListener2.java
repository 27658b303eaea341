/*
 * Handles clicks on a dialog's image view by calling showPageOf on the WxWithdrawDialogFragment
 * with its pageIndex minus one. Repeat clicks that come too soon are ignored.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View targetView;

    public final WxWithdrawDialogFragment dialogFragment;

    public ThrottledClickListener2(ImageView imageView, WxWithdrawDialogFragment withdrawDialogFragment) {
        this.targetView = imageView;
        this.dialogFragment = withdrawDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5188, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            View view2 = this.targetView;
            // A click passes when it comes more than 300 ms after the stored time, and Checkable
            // views always pass. For example, with the last click at 1000, a click at 1200 is
            // dropped, but a click at 1400 is handled and its time is stored.
            if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
                ViewVisibilityUtils.setLastClickTime(view2, currentTimeMillis);
                WxWithdrawDialogFragment.showPageOf(this.dialogFragment, this.dialogFragment.pageIndex - 1);
            }
        }
    }
}
