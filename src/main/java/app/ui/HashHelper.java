package app.ui;

/** Hash-code step of the animation models. */
public final class HashHelper {
    /** (hash + value.hashCode()) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
