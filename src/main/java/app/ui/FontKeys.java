package app.ui;

public final class FontKeys {
    /**
     * Four option keys in fixed order: family, name, style, then ascent.
     */
    public static final OptionKeys FONT_KEYS = OptionKeys.create("fFamily", "fName", "fStyle", "ascent");
}
