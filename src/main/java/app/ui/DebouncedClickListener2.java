/*
 * Click listener that dismisses a user-center dialog, throttled to one dismissal per 300 ms. The
 * last-click time is stored per view through ViewVisibilityUtils and read back on every click.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedClickListener2 implements View.OnClickListener {

    public final UserCenterDialogFragment dialog;
    public final View target;

    static public ChangeQuickRedirect changeQuickRedirect;

    @Override 
    
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5007, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.target;
        // The interval is measured on the stored target, not on the clicked view. With the last
        // click at 1000 ms, a click at 1200 is ignored and one at 1301 dismisses. Checkable
        // targets skip the throttle.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            ViewVisibilityUtils.setLastClickTime(view2, currentTimeMillis);
            this.dialog.dismiss();
        }
    }

    public DebouncedClickListener2(ImageView view, UserCenterDialogFragment userCenterDialogFragment) {
        this.target = view;
        this.dialog = userCenterDialogFragment;
    }
}
