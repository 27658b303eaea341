package app.ui;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Factory for keyframe animatable values.
 */
public final class KeyframeListParser {
  public static final JsonReader.OptionKeySet KEY_K = JsonReader.OptionKeySet.of("k");

  /**
   * 解析动画
   */
  public static ArrayList parseKeyframes(
    float scale, LottieComposition payload, ParseContext valueParser, JsonReader reader) throws IOException {

    ArrayList keyframes = new ArrayList();
    // peek() == 6: string
    if (reader.peek() == 6) {
      payload.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName((KEY_K))) {
        case 0:
          // peek() == 1: array start
          if (reader.peek() == 1) {
            reader.beginArray();
            // peek() == 7: number
            if (reader.peek() == 7) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeParser.parse(reader, payload, scale, valueParser, false));
            } else {
              while (reader.hasNext()) {
                keyframes.add(KeyframeParser.parse(reader, payload, scale, valueParser, true));
              }
            }
            reader.endArray();
          } else {
            keyframes.add(KeyframeParser.parse(reader, payload, scale, valueParser, false));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    fixEndFrames(keyframes);

    return keyframes;
  }

  /**
   * The end frame and end value of each keyframe are taken from the start of the next keyframe.
   * The last keyframe is removed if it lacks a start or end value and is not the only one.
   */
  public static void fixEndFrames(ArrayList keyframes) {
    int keyframesSize = keyframes.size();
    for (int i = 0; i < keyframesSize - 1; i++) {
      Keyframe keyframe = (Keyframe) keyframes.get(i);
      Keyframe nextKeyframe = (Keyframe) keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        if (keyframe instanceof PointFPathKeyframe) {
          ((PointFPathKeyframe) keyframe).buildPath();
        }
      }
    }
    Keyframe lastKeyframe = (Keyframe) keyframes.get(keyframesSize - 1);
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
      && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
