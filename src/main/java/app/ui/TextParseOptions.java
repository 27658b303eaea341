/*
 * Reads one JSON text-document object into a ThemeStyle. parse takes the object's keys in whatever
 * order they arrive, maps each known short key through NAMES to an index and stores its value in a
 * local. Unknown keys are skipped along with their values. Keys that never appear keep their
 * starting values, and the locals go to the ThemeStyle constructor in a fixed order.
 */
package app.ui;

import java.io.IOException;

/**
 * Value parser for text keyframes: the text document object (text, font, size, justification,
 * tracking, line height, baseline shift, fill and stroke colours, stroke width, stroke over fill)
 * read into a ThemeStyle in that order.
 */
public final class TextParseOptions implements ParseContext {
    /**
     * A shared instance, since the parser keeps no per-call state in fields.
     */
    public static final TextParseOptions DEFAULT = new TextParseOptions();
    /**
     * Each key's position here is its case number in parse: "t" is 0 and "of" is 10. Reordering
     * this list or the switch alone would store values in the wrong locals.
     */
    private static final JsonReader.OptionKeySet NAMES = JsonReader.OptionKeySet.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public ThemeStyle parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        // Size, tracking, line height, baseline shift, colours and stroke width all stay 0 when
        // their key is absent.
        float size = 0f;
        // 0 left, 1 right, 2 center; anything else is center.
        int justification = 2;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        // Stroke draws over fill unless an "of" key supplies false.
        boolean strokeOverFill = true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    justification = reader.nextInt();
                    // Out-of-range values fall back to center, so a "j" of 5 or -1 becomes 2.
                    if (justification < 0 || justification > 2) {
                        justification = 2;
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colours are read by ValueParser.parseColor, which consumes the whole value
                    // from the reader.
                    fillColor = ValueParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = ValueParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // For a key not in NAMES, the name and then its value are skipped, so the next
                    // pass of the loop starts at the following key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // The loop stops only when hasNext finds no more keys, so endObject then closes this
        // object before the result is built.
        reader.endObject();
        return new ThemeStyle(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
