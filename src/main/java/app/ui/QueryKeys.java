package app.ui;

public final class QueryKeys {
    /**
     * Five keys, built into one set when the class first loads.
     */
    public static final OptionKeys.OptionKeySet keys = OptionKeys.OptionKeySet.of(
            "nm", "p", "s", "r", "hd"
    );
}
