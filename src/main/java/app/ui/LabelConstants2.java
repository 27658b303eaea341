/*
 * Holds a label read once from AppLogger.INSTANCE when the class initialises.
 */
package app.ui;

public final class LabelConstants2 {
    public static final String LABEL = AppLogger.INSTANCE.getLabel();
}
