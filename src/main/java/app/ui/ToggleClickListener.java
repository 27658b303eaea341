package app.ui;

import android.view.View;
import android.widget.TextView;

/** The confirm button of WithdrawSuccessDialog: closes the dialog, whose dismiss runs its callback. */
public final class ToggleClickListener implements View.OnClickListener {

    public final View view;
    public final WithdrawSuccessDialog dialog;

    public ToggleClickListener(TextView view, WithdrawSuccessDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
