// Stand-in for UIWidget's (com.aries.ui) RadiusView: a plain View whose delegate sets its background colour.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadiusView extends View {
    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusView(Context context) {
        super(context);
    }

    public RadiusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
