package app.ui;

/** Float arithmetic helpers. */
public final class FloatOps {
    private FloatOps() {
    }

    /** (end - start) * fraction + base: a linear interpolation when base is start. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
