package app.ui;

import android.view.View;
import android.widget.TextView;

/** RewardDialog's confirm button: closes the dialog, whose dismiss runs its callback. */
public final class ViewClickListener implements View.OnClickListener {
    public final View view;
    public final RewardDialog dialog;

    public ViewClickListener(TextView view, RewardDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
