/*
 * Click listener on an image view in WxWithdrawDialogFragment that moves the dialog to its next
 * page. Rapid repeat taps are throttled using a last-click time stored per view.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickListener3 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment owner;
    public final View target;

    public ThrottledClickListener3(ImageView view, WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        this.target = view;
        this.owner = wxWithdrawDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5189, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View view2 = this.target;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated taps within 300 ms; checkable views always pass.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view2) <= 300L && !(view2 instanceof Checkable)) {
            return;
        }
        // The time is stored before the page switch. With a last click at 1000 ms, a tap at 1250
        // is dropped (250 is not over 300), while a tap at 1301 passes and becomes the new
        // reference time.
        ViewVisibilityUtils.setLastClickTime(view2, currentTimeMillis);
        WxWithdrawDialogFragment.showPageOf(this.owner, this.owner.pageIndex + 1);
    }
}
