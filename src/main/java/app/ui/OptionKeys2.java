/*
 * Holds a constant key set of nm, hd and it, built through JsonReader.OptionKeySet.of.
 */
package app.ui;

/**
 * 参数key值静态类
 */
public final class OptionKeys2 {

    public static final JsonReader.OptionKeySet KEYS =
            JsonReader.OptionKeySet.of("nm", "hd", "it");
}
