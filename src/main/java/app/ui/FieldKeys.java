/*
 * Holds one prebuilt JsonReader option key set, made from five short field names and shared as a
 * static constant.
 */
package app.ui;

public final class FieldKeys {
	public static final JsonReader.OptionKeySet keys = JsonReader.OptionKeySet.of("nm", "p", "s", "hd", "d");
}
