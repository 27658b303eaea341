/*
 * Two name sets for JsonReader.selectName, which returns the position of a matched name within its
 * set.
 */
package app.ui;

/** 工具類 */
public final class PropertyNames {
    public static final JsonReader.OptionKeySet ANIMATED_NAMES = JsonReader.OptionKeySet.of("a");
    public static final JsonReader.OptionKeySet COLOR_NAMES = JsonReader.OptionKeySet.of("fc", "sc", "sw", "t");
}
