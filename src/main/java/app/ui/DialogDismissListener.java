/*
 * Forwards each dismissed dialog to onDismiss on the AppContext instance obtained for
 * AppContext.context.
 */
package app.ui;

import android.content.DialogInterface;

final public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public DialogDismissListener() {
    }

    @Override
    final public void onDismiss(DialogInterface dialog) {
        AppContext.getInstance(AppContext.context).onDismiss(dialog);
    }
}
