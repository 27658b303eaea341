/*
 * Four visibility levels, with ordinals 0 to 3 from PUBLIC to PRIVATE.
 */
package app.ui;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
