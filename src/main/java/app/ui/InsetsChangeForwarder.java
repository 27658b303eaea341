/*
 * Adapts the platform listener for controllable-insets changes to a WindowInsetsControllerCompat
 * listener. Each platform event is passed to the static Impl30.肌緭 along with the stored Impl30,
 * the compat listener, the controller and the type mask.
 */
package app.ui;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsChangeForwarder implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final WindowInsetsControllerCompat.Impl30 impl;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsChangeForwarder(WindowInsetsControllerCompat.Impl30 impl, WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.impl = impl;
        this.listener = listener;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        WindowInsetsControllerCompat.Impl30.肌緭(impl, listener, controller, typeMask);
    }
}
