/*
 * Reads one keyframe of an animated property from JSON. parse either reads a whole keyframe object
 * or wraps a single value as a static Keyframe. The caller's ParseContext reads the start and end
 * values, and ValueParser reads the easing and motion-path points. Easing handles are clamped and
 * divided by scale to build a cubic path interpolator, while hold keyframes and keyframes missing
 * a handle get a linear one.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

/** Reads one keyframe: an animated one from its object, or a static value. */
public final class KeyframeParser {
    /** Exported easing handles can be huge; they are kept within this range. */
    private static final float MAX_CP_VALUE = 100f;
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * The order of these names fixes the indexes 0 to 7 that selectName returns and
     * parseKeyframe's switch relies on, so reordering them mislabels the fields.
     */
    public static final JsonReader.OptionKeySet NAMES = JsonReader.OptionKeySet.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static Keyframe parse(JsonReader reader, LottieComposition composition, float scale,
                                 ParseContext valueParser, boolean animated) throws IOException {
        if (animated) {
            return parseKeyframe(composition, reader, scale, valueParser);
        }
        // When the property is not animated, the whole value becomes one keyframe with no
        // interpolator, spanning Float.MIN_VALUE to Float.MAX_VALUE.
        return new Keyframe<>(valueParser.parse(reader, scale));
    }

    private static Keyframe parseKeyframe(LottieComposition composition, JsonReader reader, float scale,
                                          ParseContext valueParser) throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;
        Interpolator interpolator;
        PointF pathCp1 = null;
        PointF pathCp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = ValueParser.parsePoint(reader, scale);
                    break;
                case 4:
                    cp2 = ValueParser.parsePoint(reader, scale);
                    break;
                case 5:
                    // Only an "h" of exactly 1 makes this a hold keyframe.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = ValueParser.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = ValueParser.parsePoint(reader, scale);
                    break;
                default:
                    // An unknown name is skipped along with its value, so the reader stays on the
                    // next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A hold copies the start value to the end value, so the interpolator cannot change the
        // value.
        if (hold) {
            endValue = startValue;
            interpolator = LINEAR_INTERPOLATOR;
        } else if (cp1 != null && cp2 != null) {
            // x is clamped to plus or minus scale and y to plus or minus 100 before dividing by
            // scale; with scale 2, the handle (3, 250) becomes (2, 100) and then (1, 50).
            cp1.x = GeometryUtils.clamp(cp1.x, -scale, scale);
            cp1.y = GeometryUtils.clamp(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE);
            cp2.x = GeometryUtils.clamp(cp2.x, -scale, scale);
            cp2.y = GeometryUtils.clamp(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE);
            interpolator = PathInterpolatorCompat.create(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }

        // endFrame is null here, so getEndProgress gives 1 while it stays unset.
        Keyframe keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.controlPoint1 = pathCp1;
        keyframe.controlPoint2 = pathCp2;
        return keyframe;
    }
}
