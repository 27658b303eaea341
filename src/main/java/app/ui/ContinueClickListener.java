package app.ui;

import android.view.View;

/** The continue button of WithdrawLimitDialog: closes the dialog and runs its action (contentSupplier). */
public final class ContinueClickListener implements View.OnClickListener {
    public final View view;
    public final WithdrawLimitDialog dialog;

    public ContinueClickListener(View view, WithdrawLimitDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.contentSupplier.invoke();
    }
}
