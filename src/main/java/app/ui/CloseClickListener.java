package app.ui;

import android.view.View;

/** The close button of a dialog (FeedbackDialog, PopupDialog, RedWithdrawDialog, WithdrawLimitDialog): closes it. */
public final class CloseClickListener implements View.OnClickListener {

    public final View view;
    public final BaseBindingDialogFragment<?> dialog;

    public CloseClickListener(View view, BaseBindingDialogFragment<?> dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
