package app.ui;

import java.io.IOException;

/** Reads one keyframe value from JSON, scaling what is a length by scale. */
public interface ParseContext {
    Object parse(JsonReader reader, float scale) throws IOException;
}
