/*
 * A click listener that dismisses a WebDialogFragment. It ignores clicks that come within 300 ms
 * of the last accepted click on the same view, and it records each accepted time on that view
 * through ViewVisibilityUtils.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedDismissClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WebDialogFragment $this_setDismissClick;
    public final View $this_setDebouncedDismissClick;

    public DebouncedDismissClickListener2(ImageView $this$setDebouncedDismissClick, WebDialogFragment $this$setDismissClick) {
        this.$this_setDebouncedDismissClick = $this$setDebouncedDismissClick;
        this.$this_setDismissClick = $this$setDismissClick;
    }

    @Override
    public final void onClick(View v) {
        // When the PatchProxy call reports isSupported, the rest of the method is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5027, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Example: the last accepted click was at 1000 ms. A click at 1250 ms gives a gap of
            // 250, which is not above 300, so it is dropped. A click at 1301 ms is accepted and
            // becomes the new reference time.
            long now = System.currentTimeMillis();
            // Ignore repeated clicks within 300 ms, except on checkable views.
            if (now - ViewVisibilityUtils.getLastClickTime(this.$this_setDebouncedDismissClick) > 300L || (this.$this_setDebouncedDismissClick instanceof Checkable)) {
                ViewVisibilityUtils.setLastClickTime(this.$this_setDebouncedDismissClick, now);
                this.$this_setDismissClick.dismiss();
            }
        }
    }
}
