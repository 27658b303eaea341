/*
 * Click listener that dismisses an AboutUsDialog. Clicks are debounced per view through a
 * last-click time kept by ViewVisibilityUtils. If a PatchProxy patch handles the call, it replaces
 * all of this behavior.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedClickListener5 implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view whose last-click time is read and written; it need not be the view passed to
     * onClick.
     */
    public final View view;

    public final AboutUsDialog dialog;

    public DebouncedClickListener5(ImageView view, AboutUsDialog dialog) {

        this.view = view;

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4839, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long now = System.currentTimeMillis();

        // For example, with the last click at 1000 and a new one at 1250, the gap of 250 is not
        // above 300, so the click is ignored; a click at 1301 passes and records 1301.
        long last = ViewVisibilityUtils.getLastClickTime(this.view);

        // Ignore clicks within 300 ms of the previous one, except on checkable views
        if (now - last > 300 || (this.view instanceof android.widget.Checkable))
        {
            ViewVisibilityUtils.setLastClickTime(this.view, now);

            this.dialog.dismiss();

        }

    }

}
