package app.ui;

/**
 * Appends a number and then a hidden text to a StringBuilder.
 */
public final class BuilderHelper {

    public static void appendValue(StringBuilder builder, long value, String encoded, String key) {
        builder.append(value);
        builder.append(XorCipher.xorTransform(encoded, key));
    }
}
