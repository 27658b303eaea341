package app.ui;

import java.io.IOException;

/** Value parser for integer keyframes: a number, or the first number of an array, times scale and rounded. */
public final class IntParseOptions implements ParseContext {
    public static final IntParseOptions DEFAULT = new IntParseOptions();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(ValueParser.parseFloat(reader) * scale);
    }
}
