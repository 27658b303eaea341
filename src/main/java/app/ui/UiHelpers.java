/*
 * Static helpers that append values to a caller's StringBuilder and return the builder's whole
 * text, or join two strings with +. The builder keeps what was appended, so repeated calls on one
 * builder accumulate.
 */
package app.ui;

/**
 * Shared string-building helpers.
 */
public final class UiHelpers {
    public static String appendTwo(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        // A null argument becomes the text null here rather than throwing.
        return first + second;
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
