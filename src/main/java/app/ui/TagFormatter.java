package app.ui;

/**
 * Outlined log-line helper: appends the opening text, the tag and the closing char to sb, so a
 * tag "Foo" with "[" and ']' adds "[Foo]". Returns sb itself, which the caller then hands to
 * PathShapesExtended.concatAndBuild together with the message.
 */
public final class TagFormatter {
    public static StringBuilder appendTag(StringBuilder sb, char close, String open, String tag) {
        sb.append(open);
        sb.append(tag);
        sb.append(close);
        return sb;
    }
}
