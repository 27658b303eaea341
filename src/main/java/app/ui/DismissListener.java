/*
 * When the dialog is dismissed, cancels the owning fragment's pending task on its handler so that
 * task cannot fire after the dialog has gone.
 */
package app.ui;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final DismissDialogFragment owner;

    public DismissListener(DismissDialogFragment dismissDialogFragment) {
        this.owner = dismissDialogFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DismissDialogFragment dismissDialogFragment = this.owner;
        // If the PatchProxy result reports isSupported, a patch has taken over this call and the
        // removal below is skipped.
        if (PatchProxy.proxy(new Object[]{dialogInterface}, dismissDialogFragment, DismissDialogFragment.changeQuickRedirect, false, 4864, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialogFragment.handler.removeCallbacks(dismissDialogFragment.pendingTask);
    }
}
