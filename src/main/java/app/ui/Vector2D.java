/*
 * Immutable pair of doubles holding a horizontal and a vertical component.
 */
package app.ui;

public final class Vector2D {
    public final double horizontal;
    public final double vertical;

    public Vector2D(double horizontal, double vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
