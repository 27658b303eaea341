/*
 * Dismisses a withdraw limit dialog when an image view is clicked, debouncing clicks through a
 * per-view last-click time kept by ViewVisibilityUtils.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DismissOnClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final WithdrawLimitDialog dialog;

    public DismissOnClickListener(ImageView view, WithdrawLimitDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Lets a Robust patch replace this method.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4956, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The time is compared with the stored view's last-click time. A click at 1000 ms after
        // one at 800 ms (gap 200) is dropped, while one at 1200 ms (gap 400) passes.
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 300 ms.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(target) > 300L || (target instanceof Checkable)) {
            // Checkable views skip the gap check but still have their time recorded before the
            // dialog closes.
            ViewVisibilityUtils.setLastClickTime(target, currentTimeMillis);
            this.dialog.dismiss();
        }
    }
}
