/*
 * Declares a final class with no members, so it has no behavior.
 */
package app.ui;

public final class ReservedHelper {
}
