/*
 * Mutable set of display options with defaults, copied through clone.
 */
package app.ui;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;

public final class RenderOptions implements Cloneable {
    public View anchorView;

    @ColorInt
    public int backgroundColor = -16777216;
    public int borderColor = -16777216;

    @FloatRange(from = 0.0d, to = 1.0d)
    public float elevation = 0.0f;
    public boolean dimBehind = false;
    public final int spacing = 4;
    public boolean animated = false;
    public boolean dismissOnTouch = false;
    public boolean showTitle = true;
    public final @ColorInt int titleColor = -16777216;
    public final @ColorInt int contentColor = -16777216;
    public final HashMap extras = new HashMap();
    public boolean shadowEnabled = false;
    public int textSize = 18;

    public final boolean fullWidth = true;
    public boolean focusable = true;
    public final boolean clickable = true;

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        try {
            return (RenderOptions) super.clone();
        } catch (CloneNotSupportedException unused) {
            // The class implements Cloneable, so this branch is not expected to run.
            return null;
        }
    }
}
