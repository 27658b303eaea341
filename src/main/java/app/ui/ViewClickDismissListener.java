/*
 * Closes a dialog when its image view is clicked, ignoring a click that comes within 300 ms of the
 * last one recorded for that view.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

public final class ViewClickDismissListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public ViewClickDismissListener(ImageView view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 300 ms.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(target) > 300L || (target instanceof Checkable)) {
            // The time is stored only when a click is accepted, so in a burst of rapid clicks the
            // gap is measured from the last accepted one; checkable views are never throttled.
            ViewVisibilityUtils.setLastClickTime(target, currentTimeMillis);
            this.dialog.dismiss();
        }
    }
}
