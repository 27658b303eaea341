package app.ui;

import java.io.IOException;

/** Value parsers of the path keyframes. */
public final class ValueFactories {
    /** Reads a point (array, object or plain numbers) for a position keyframe, scaled by scale. */
    public static final ParseContext FLOAT = new ParseContext() {
        @Override
        public Object parse(JsonReader reader, float scale) throws IOException {
            return ValueParser.parsePoint(reader, scale);
        }
    };
}
