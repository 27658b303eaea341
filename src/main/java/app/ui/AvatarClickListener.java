package app.ui;

import android.view.View;
import android.widget.ImageView;

/** The close button of RewardCashDialog until a reward is shown (then ClickDismissListener takes it over): closes the dialog. */
public final class AvatarClickListener implements View.OnClickListener {
    public final ImageView view;
    public final RewardCashDialog dialog;

    public AvatarClickListener(ImageView view, RewardCashDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
