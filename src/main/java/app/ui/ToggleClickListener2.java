/*
 * Click handler that flips the selected state of the host dialog's ivSecond image, with a per-view
 * debounce on repeated clicks.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToggleClickListener2 implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final View view;
    public final PopupDialog host;

    public ToggleClickListener2(ImageView view, PopupDialog host) {
        this.view = view;
        this.host = host;
    }


    @Override
    public final void onClick(View v) {
        // PatchProxy hook: a supported patch handles the click instead.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4876, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long time = System.currentTimeMillis();
        // Drops a click that comes 300 ms or less after the last accepted one, unless the view is
        // Checkable. For example, clicks at 1000 and 1250 ms keep only the first, while one at
        // 1400 ms is accepted.
        if ((time - ViewVisibilityUtils.getLastClickTime(view)) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        ViewVisibilityUtils.setLastClickTime(view, time);
        ImageView imageView = (ImageView) view;
        // Toggles ivSecond from the binding, not the clicked view itself.
        host.getBinding().ivSecond.setSelected(!host.getBinding().ivSecond.isSelected());
    }
}
