package app.ui;

import android.view.View;

/** Holds the view that CallbackRemover removes a pending callback from. */
public final class ViewHolder {
    public View view;
}
