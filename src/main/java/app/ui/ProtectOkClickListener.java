package app.ui;

import android.view.View;

/** ProtectDialog's agree button: the dialog closes and its dismiss action (agree and log in) runs. */
public final class ProtectOkClickListener implements View.OnClickListener {

    public final View view;
    public final ProtectDialog dialog;

    public ProtectOkClickListener(View view, ProtectDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.onDismissAction.invoke();
    }
}
