/*
 * Reads a Lottie position property from JSON, either as one keyframed point value under key "k" or
 * as separate x and y float animations. parse walks the object's keys, and parseKeyframes turns
 * "k" into PointFPathKeyframe entries or into one fixed point. The result falls back to the split
 * value when no "k" was read.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatablePathValueParser {
    public static final JsonReader.OptionKeySet NAMES = JsonReader.OptionKeySet.of("k", "x", "y");

    public static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) throws IOException {
        boolean hasDynamicPath = false;
        Header2 x = null;
        Header2 y = null;
        AnimatablePathValue path = null;

        reader.beginObject();
        while (reader.peek() != 4) {
            // selectName returns an index into NAMES, so case 0 is "k", 1 is "x" and 2 is "y".
            // Unknown keys are skipped together with their values.
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A value for which peek() is 6 is skipped rather than parsed, and only
                    // flagged, so the warning below is added once after the object closes.
                    if (reader.peek() == 6) {
                        reader.skipValue();
                        hasDynamicPath = true;
                        break;
                    } else {
                        x = MiscUtils.parseFloatAnimation(reader, composition, true);
                        break;
                    }
                case 2:
                    if (reader.peek() == 6) {
                        reader.skipValue();
                        hasDynamicPath = true;
                        break;
                    } else {
                        y = MiscUtils.parseFloatAnimation(reader, composition, true);
                        break;
                    }
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        if (hasDynamicPath) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // "k" wins when present. Otherwise x or y may still be null if its key was missing.
        return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
    }

    public static AnimatablePathValue parseKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList<>();

        if (reader.peek() == 1) {
            reader.beginArray();

            while (reader.hasNext()) {
                boolean isObject = reader.peek() == 3;
                keyframes.add(
                        new PointFPathKeyframe(
                                composition,
                                KeyframeParser.parse(
                                        reader,
                                        composition,
                                        PathUtils.getDensity(),
                                        ValueFactories.FLOAT,
                                        isObject
                                )
                        )
                );
            }

            reader.endArray();
            KeyframeListParser.fixEndFrames(keyframes);
        } else {
            // Any non-array value is read as one point, scaled by the screen density, and stored
            // as the only keyframe.
            keyframes.add(new Keyframe<>(ValueParser.parsePoint(reader, PathUtils.getDensity())));
        }

        return new AnimatablePathValue(keyframes);
    }
}
