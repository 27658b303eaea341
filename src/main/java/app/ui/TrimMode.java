package app.ui;

/** How a trim path applies to the paths of its group. */
public final class TrimMode {
    public enum Type {
        /** Trims all paths as one. */
        SIMULTANEOUSLY,
        /** Trims each path on its own. */
        INDIVIDUALLY
    }
}
