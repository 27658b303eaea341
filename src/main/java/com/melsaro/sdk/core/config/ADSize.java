package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

/**
 * An ad's size in dp; 0 or less means "fit".
 */
@Keep
public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
