/*
 * Wraps a string so that toString passes a builder seeded with "<", the value and '>' to
 * BuilderUtils.appendWithChar.
 */
package app.ui;

public final class AngleBracketString {
    public final String value;

    @Override
    public final String toString() {
        return BuilderUtils.appendWithChar(new StringBuilder("<"), value, '>');
    }

    public AngleBracketString(String str) {
        this.value = str;
    }
}
