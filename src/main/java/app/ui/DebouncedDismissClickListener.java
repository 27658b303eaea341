/*
 * Dismisses a popup dialog when its text view is clicked, debounced against rapid repeat taps.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedDismissClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final PopupDialog dialog;

    public DebouncedDismissClickListener(TextView textView, PopupDialog popupDialog) {
        this.view = textView;
        this.dialog = popupDialog;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy reports the call as handled, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4875, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within 300 ms are ignored, except on checkable views
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            // The time is stored only for accepted clicks, so taps are measured from the last
            // accepted one. For example, a tap at 1000 ms is accepted, a tap at 1200 ms is dropped
            // (200 is not above 300), and a tap at 1301 ms is accepted.
            ViewVisibilityUtils.setLastClickTime(this.view, currentTimeMillis);
            TextView textView = (TextView) this.view;
            this.dialog.dismiss();
        }
    }
}
