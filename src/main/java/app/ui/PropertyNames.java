package app.ui;

/** 工具類 */
public final class PropertyNames {
    public static final JsonReaderBase.OptionKeySet ANIMATED_NAMES = JsonReaderBase.OptionKeySet.of("a");
    public static final JsonReaderBase.OptionKeySet COLOR_NAMES = JsonReaderBase.OptionKeySet.of("fc", "sc", "sw", "t");
}
