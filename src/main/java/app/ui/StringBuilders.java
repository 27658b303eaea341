package app.ui;

/** Starts a StringBuilder from two pieces, as Kotlin's string templates do (Logger2). */
public final class StringBuilders {

    public static StringBuilder join(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** The same start from a text, a number and a text (BaseInterstitialActivity's cost log). */
    public static StringBuilder join(String first, long second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
