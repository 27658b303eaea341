/*
 * Opens a new withdrawal-records dialog as a child of the red-packet withdraw dialog. The tag is
 * the current time in milliseconds, so each click gets its own tag.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

/** The records link of RedWithdrawDialog: opens the red-packet withdrawal records (WithdrawRecordDialog). */
public final class RecordClickListener implements View.OnClickListener {
    public final TextView view;
    public final RedWithdrawDialog dialog;

    public RecordClickListener(TextView view, RedWithdrawDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new WithdrawRecordDialog().show(dialog.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }
}
