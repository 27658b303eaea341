/*
 * Unchecked exception type with no fields, message or extra behavior.
 */
package app.ui;

public final class RenderException  extends RuntimeException{}
