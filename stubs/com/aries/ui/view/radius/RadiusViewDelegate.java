// Stand-in for UIWidget's (com.aries.ui) RadiusViewDelegate: sets the view's background colour.
package com.aries.ui.view.radius;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RadiusViewDelegate {
    private final View view;

    public RadiusViewDelegate(View view) {
        this.view = view;
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        view.setBackground(background);
        return this;
    }
}
