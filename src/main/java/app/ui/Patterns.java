/*
 * Builds one compiled regular expression for the text Double.parseDouble accepts, held in the
 * DOUBLE constant for checks before parsing.
 */
package app.ui;

import java.util.regex.Pattern;

/** Text patterns checked before parsing (StringNumbers). */
public final class Patterns {
    /** The strings Double.parseDouble accepts, as Double.valueOf documents them. */
    public static final Patterns DOUBLE;

    static {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exp = "[eE][+-]?" + digits;
        // Characters up to space are allowed before and after, since parseDouble trims them; for
        // example " -1.5e3f " matches.
        DOUBLE = new Patterns("[\\x00-\\x20]*[+-]?(NaN|Infinity|(((" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|"
                + "(\\.(" + digits + ")(" + exp + ")?)|"
                + "(((0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + "))[pP][+-]?" + digits + "))"
                + "[fFdD]?))[\\x00-\\x20]*");
    }

    public final Pattern pattern;

    private Patterns(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
