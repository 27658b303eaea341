package app.ui;

/**
 * Fixed key sets built with OptionKeySet.of, using the names exactly as listed.
 */
public final class SvgKeys {

  public static final OptionKeys.OptionKeySet attributeKeys = OptionKeys.OptionKeySet.of(
      "ch",
      "size",
      "w",
      "style",
      "fFamily",
      "data");
  public static final OptionKeys.OptionKeySet shapeKeys = OptionKeys.OptionKeySet.of("shapes");
}
