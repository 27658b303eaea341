package app.ui;

import java.io.IOException;

/** Value parser for float keyframes: a number, or the first number of an array, times scale. */
public final class FloatParseOptions implements ParseContext {
    public static final FloatParseOptions DEFAULT = new FloatParseOptions();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        return ValueParser.parseFloat(reader) * scale;
    }
}
