package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutSizer {

    /**
     * Gives a view in a RelativeLayout the size and the placement rule, with no margins.
     */
    public static void applySize(View view, int width, int height, int rule) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(0, 0, 0, 0);
        params.addRule(rule);
        view.setLayoutParams(params);
    }
}
