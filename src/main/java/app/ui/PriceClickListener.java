package app.ui;

import android.view.View;
import android.widget.TextView;

/** The unregister-account link of UserCenterDialogFragment (tv_unregister_account): opens the unregister dialog (PopupDialog). */
public final class PriceClickListener implements View.OnClickListener {
    public final TextView view;
    public final UserCenterDialogFragment fragment;

    public PriceClickListener(TextView view, UserCenterDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showChildDialog();
    }
}
