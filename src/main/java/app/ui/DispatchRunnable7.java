/*
 * Runnable that applies one action to a stored target chosen by kind: 0 invalidates a Toolbar's
 * menu, 7 quits a HandlerThread safely, and any other kind dismisses a DismissDialogFragment.
 */
package app.ui;

import android.os.HandlerThread;

import androidx.appcompat.widget.Toolbar;

import com.meituan.robust.ChangeQuickRedirect;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 7:
                ((HandlerThread) obj).quitSafely();
                return;
            // Every kind other than 0 and 7 lands here, so the target must be a
            // DismissDialogFragment or the cast throws ClassCastException.
            default:
                DismissDialogFragment dismissDialogFragment = (DismissDialogFragment) obj;
                ChangeQuickRedirect changeQuickRedirect = DismissDialogFragment.changeQuickRedirect;
                dismissDialogFragment.dismissDialog();
                return;
        }
    }
}
