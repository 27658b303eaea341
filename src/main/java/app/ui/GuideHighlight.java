package app.ui;

import android.view.View;

/**
 * One view a guide page leaves clear in its dim overlay: its shape, corner radius and padding,
 * and the options of a tap on it.
 */
public final class GuideHighlight {
    public final View view;
    public final int shape;
    public final int round;
    public final int padding;
    public GuideItemOptions listener;

    public GuideHighlight(View view, int shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }
}
