/*
 * Wraps a ViewCompat.OnUnhandledKeyEventListenerCompat so it can be registered as a platform
 * View.OnUnhandledKeyEventListener. Each unhandled key event goes to the compat listener with the
 * same view and event, and that listener's boolean result is returned.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class KeyEventListenerAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compat;

    public KeyEventListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.compat = onUnhandledKeyEventListenerCompat;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.compat.onUnhandledKeyEvent(view, keyEvent);
    }
}
