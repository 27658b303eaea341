package app.ui;

import android.content.DialogInterface;

/**
 * Drops a cancelled dialog's entry, as DialogDismissListener does for a dismissed one.
 */
final public class DialogCancelListener implements DialogInterface.OnCancelListener {

    @Override
    final public void onCancel(DialogInterface dialog) {
        AppContext.getInstance(AppContext.context).onDismiss(dialog);
    }
}
