/*
 * Reads values from the shared JsonReader: points as arrays, bare number pairs or x/y objects, RGB
 * colors as arrays of 0 to 1 components, point lists, and single floats. parsePoint and parseFloat
 * compare token kinds after PathShapes2.decrementNonZero, while parsePoints compares the raw
 * peek() value. Point coordinates are multiplied by the caller's scale.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;

public final class ValueParser {
  public static final JsonReader.OptionKeySet KEY_XY = JsonReader.OptionKeySet.of("x", "y");

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    // 0 = array start, 2 = object start, 6 = number
    switch (PathShapes2.decrementNonZero(reader.peek())) {
      // Bare numbers mean the caller has already opened the enclosing array, as parsePoints does,
      // so only the values are read and the rest skipped; for example, [10, 20] with scale 2 gives
      // (20, 40).
      case 6:
        double x = reader.nextDouble();
        double y = reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        return new PointF((float) x * scale, (float) y * scale);
      case 2:
        reader.beginObject();
        float xOptionKeys = 0;
        float yOptionKeys = 0;
        // A missing x or y key leaves that coordinate at 0.
        while (reader.hasNext()) {
          switch (reader.selectName(KEY_XY)) {
            case 0:
              xOptionKeys = parseFloat(reader);
              break;
            case 1:
              yOptionKeys = parseFloat(reader);
              break;
            default:
              // Unknown keys are skipped by both name and value to keep the reader aligned.
              reader.skipName();
              reader.skipValue();
          }
        }
        reader.endObject();
        return new PointF(xOptionKeys * scale, yOptionKeys * scale);
      case 0:
        reader.beginArray();
        x = reader.nextDouble();
        y = reader.nextDouble();
        // Skip remaining values until the end of the array (peek() == 2).
        while (reader.peek() != 2) {
          reader.skipValue();
        }
        reader.endArray();
        return new PointF((float) x * scale, (float) y * scale);
      default:
        throw new IllegalArgumentException(
          "Unknown point starts with " + CardModifiers.hash(reader.peek()));
    }
  }

  @ColorInt public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are expected in the range 0 to 1, then scaled and truncated; for example, [1,
    // 0.5, 0] gives r 255, g 127 and b 0, and any fourth value is skipped, so alpha is always 255.
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static ArrayList parsePoints(JsonReader reader, float scale) throws IOException {
    ArrayList points = new ArrayList();

    reader.beginArray();
    // peek() == 1: another array starts
    while (reader.peek() == 1) {
      // Each inner array holds one point, read through the number case of parsePoint. The loop
      // ends at the first element that is not an array, and an empty outer array yields an empty
      // list.
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }


  public static float parseFloat(JsonReader reader) throws IOException {
    int token = reader.peek();
    switch (PathShapes2.decrementNonZero(token)) {
      case 6:
        return (float) reader.nextDouble();
      case 0:
        reader.beginArray();
        // An array yields only its first element; for example, [0.5, 3] gives 0.5.
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException(
          "Unknown value for token of type " + CardModifiers.hash(token));
    }
  }
}
