/*
 * Joins two strings by plain concatenation; a null piece appears as the text "null".
 */
package app.ui;

public final class StringJoinUtil {

    public static String join(String first, String second) {
        return first + second;
    }
}
