/*
 * Closes WithdrawRecordDialog when its close image is tapped.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

/** The close button of WithdrawRecordDialog. */
public final class ImageClickListener implements View.OnClickListener {
    public final View view;
    public final WithdrawRecordDialog dialog;

    public ImageClickListener(ImageView view, WithdrawRecordDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog itself; the view that was tapped is not used.
        dialog.dismiss();
    }
}
