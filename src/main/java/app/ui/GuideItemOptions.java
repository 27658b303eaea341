package app.ui;

import android.view.View;

/**
 * Options of one highlighted view of a guide page: the click listener a tap on that view calls.
 */
public final class GuideItemOptions {
    public View.OnClickListener onClickListener;
}
