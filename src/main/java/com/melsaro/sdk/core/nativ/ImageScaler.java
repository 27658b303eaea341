package com.melsaro.sdk.core.nativ;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a material view to a share of its parent's width, keeping its height-to-width scale.
 */
public final class ImageScaler {

    /**
     * A material view and its height-to-width scale, waiting for its parent to be measured.
     */
    public static final class ScaleHolder {
        public View outer;
        public float scale;
    }

    /**
     * Sets the view's width to weight times its parent's width and its height to scale times
     * that width. Does nothing until the parent has a width.
     */
    public static void resize(View outer, float weight, float scale) {
        if (outer == null || !(outer.getParent() instanceof View)) {
            return;
        }
        int parentWidth = ((View) outer.getParent()).getWidth();
        if (parentWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = outer.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = (int) (parentWidth * weight);
        params.height = (int) (params.width * scale);
        outer.setLayoutParams(params);
    }
}
