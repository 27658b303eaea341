package app.ui;

import android.widget.PopupWindow;

/**
 * Drops a dismissed popup's entry, so its listeners are not kept alive.
 */
final public class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    final public void onDismiss() {
        AppContext.getInstance(AppContext.context).tasks.remove(AppContext.keyOf(this.popupWindow));
    }
}
