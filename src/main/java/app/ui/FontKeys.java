/*
 * Holds one shared JsonReader.OptionKeySet built from four font field names.
 */
package app.ui;

public final class FontKeys {
    public static final JsonReader.OptionKeySet FONT_KEYS = JsonReader.OptionKeySet.of("fFamily", "fName", "fStyle", "ascent");
}
