package app.ui;

/**
 * Offset arithmetic of the crop transformations.
 */
public final class CropMath {
    /**
     * The shift that places {@code size} scaled by {@code scale} in {@code out} at {@code fraction}
     * of the overflow (0.5 centres it).
     */
    public static float offset(int size, float scale, int out, float fraction) {
        return (out - size * scale) * fraction;
    }
}
