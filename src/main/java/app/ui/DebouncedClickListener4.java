package app.ui;

import android.view.View;

/** ProtectDialog's cancel button: the dialog closes and its cancel action runs. */
public final class DebouncedClickListener4 implements View.OnClickListener {

    public final View view;
    public final ProtectDialog dialog;

    public DebouncedClickListener4(View view, ProtectDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.onCancelAction.invoke();
    }
}
