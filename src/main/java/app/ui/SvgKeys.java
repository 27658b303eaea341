/*
 * JsonReader option key sets: six attribute names, plus a single "shapes" key.
 */
package app.ui;

public final class SvgKeys {

  public static final JsonReader.OptionKeySet attributeKeys = JsonReader.OptionKeySet.of(
      "ch",
      "size",
      "w",
      "style",
      "fFamily",
      "data");
  public static final JsonReader.OptionKeySet shapeKeys = JsonReader.OptionKeySet.of("shapes");
}
