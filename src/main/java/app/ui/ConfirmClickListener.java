package app.ui;

import android.view.View;
import android.widget.ImageView;

/** Ticks or unticks the third confirmation box of PopupDialog (the unregister-account dialog), as ToggleClickListener2 does the second. */
public final class ConfirmClickListener implements View.OnClickListener {

    public final View view;
    public final PopupDialog host;

    public ConfirmClickListener(ImageView view, PopupDialog host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.getBinding().ivThird.setSelected(!host.getBinding().ivThird.isSelected());
    }
}
