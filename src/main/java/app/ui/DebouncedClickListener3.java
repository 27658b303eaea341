/*
 * Dismisses the withdraw dialog when its close image is tapped, ignoring repeat taps within 300
 * ms.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedClickListener3 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View clickedView;
    public final WxWithdrawDialogFragment popup;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When PatchProxy reports the call as supported, the click is handled there and nothing
        // below runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5186, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.clickedView;
        // The last-click time is stored per view and read from clickedView, not the view argument.
        // For example, a previous click at 1000 followed by one at 1250 (gap 250) is ignored, but
        // one at 1400 (gap 400) dismisses. Checkable views always pass.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            ViewVisibilityUtils.setLastClickTime(view2, currentTimeMillis);
            this.popup.dismiss();
        }
    }

    public DebouncedClickListener3(ImageView imageView, WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        this.clickedView = imageView;
        this.popup = wxWithdrawDialogFragment;
    }
}
