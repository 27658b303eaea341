/*
 * Click handler for an ImageView in RewardDialogFragment2 that ignores repeat clicks within 300 ms
 * of the last recorded one. On an accepted click it records the time, runs the dialog's onCancel
 * and dismisses the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledClickListener4 implements View.OnClickListener {
    public final View view;
    public final RewardDialogFragment2 dialog;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ThrottledClickListener4(ImageView target, RewardDialogFragment2 dialog) {
        this.view = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        View target = this.view;
        // Example: last click at 1000 and now 1250 is ignored without updating the time; 1400 goes
        // through. Checkable views are never throttled.
        if (now - ViewVisibilityUtils.getLastClickTime(target) <= 300 && !(target instanceof Checkable)) {
            return;
        }
        ViewVisibilityUtils.setLastClickTime(target, now);
        ImageView imageView = (ImageView) target;
        RewardDialogFragment2 dialog = this.dialog;
        // onCancel runs before dismiss, so it sees the dialog still showing.
        dialog.onCancel.invoke();
        dialog.dismiss();
    }
}
