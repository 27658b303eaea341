package app.ui;

/** A horizontal and a vertical scale factor; 1 is unscaled. */
public final class ScaleVector {
    public float x;
    public float y;

    public ScaleVector() {
        this(1f, 1f);
    }

    public ScaleVector(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
