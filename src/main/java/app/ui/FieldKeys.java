package app.ui;

public final class FieldKeys {
	public static final KeyReader.OptionKeySet keys = KeyReader.OptionKeySet.of("nm", "p", "s", "hd", "d");
}
