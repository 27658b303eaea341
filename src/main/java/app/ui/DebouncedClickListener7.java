/*
 * Toggles the selected state of the dialog binding's ivFourth view when the target is clicked.
 * Clicks that come within 300 ms of the last one recorded for the target are dropped, unless the
 * target is Checkable.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DebouncedClickListener7 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View target;
    public final PopupDialog stateHolder;

    public DebouncedClickListener7(ImageView target, PopupDialog stateHolder) {
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onClick(View v) {
        // When the patch proxy reports the call as supported, the method returns without running
        // the body below.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4877, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        View target = this.target;
        // Example: a click at 1200 after one at 1000 differs by 200 and is ignored, while a click
        // at 1301 is accepted. Checkable targets skip the time check.
        if (now - ViewVisibilityUtils.getLastClickTime(target) > 300 || target instanceof Checkable) {
            ViewVisibilityUtils.setLastClickTime(target, now);
            ImageView iv = (ImageView) target;
            ((ProtectDialogBinding) this.stateHolder.getBinding()).ivFourth.setSelected(!((ProtectDialogBinding) this.stateHolder.getBinding()).ivFourth.isSelected());
        }
    }
}
