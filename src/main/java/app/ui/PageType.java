/*
 * Lists the four informational page kinds: privacy, agreement, feedback and about.
 */
package app.ui;

public enum PageType {
    Privacy,
    Agreement,
    Feedback,
    About;
}
