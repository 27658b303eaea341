package app.ui;

public final class ParamKeys {

    /**
     * Shared set holding the three keys "nm", "mm" and "hd".
     */
    public static final OptionKeys.OptionKeySet KEYS = OptionKeys.OptionKeySet.of("nm", "mm", "hd");
}
