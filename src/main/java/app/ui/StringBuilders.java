package app.ui;

/** Starts a StringBuilder from two pieces, as Kotlin's string templates do (Logger2). */
public final class StringBuilders {

    public static StringBuilder join(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
