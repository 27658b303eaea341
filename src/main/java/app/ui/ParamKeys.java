/*
 * Holds one shared set of three JSON option key names.
 */
package app.ui;

public final class ParamKeys {

    public static final JsonReader.OptionKeySet KEYS = JsonReader.OptionKeySet.of("nm", "mm", "hd");
}
