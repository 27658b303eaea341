/*
 * Exception whose message always gets a fixed version suffix through UiHelpers.concat, with or
 * without a cause.
 */
package app.ui;

public class VersionedException extends Exception {
    public VersionedException(String str, Exception exc) {
        super(UiHelpers.concat(str, ". Version: 4.7.2"), exc);
    }

    public VersionedException(String str) {
        super(UiHelpers.concat(str, ". Version: 4.7.2"));
    }
}
