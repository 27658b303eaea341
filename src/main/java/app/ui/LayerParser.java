/*
 * Parses one transform object from a JSON reader into a TransformModel. Each recognised key fills
 * one local slot through a parser helper, and unknown keys are skipped along with their values.
 * After reading, static anchor, position, rotation, scale, skew and skew-angle values that equal
 * their identity (zero, or one for scale) are set to null. The three opacity slots are passed on
 * as parsed.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.List;

/** Reads a transform model from JSON and drops parts that keep their default values. */
public final class LayerParser {
	/**
	 * Order matters: selectName returns the name's position in this list, and the switch in parse
	 * maps that position to a field, so "a" is 0 and "sa" is 9.
	 */
	public static final JsonReader.OptionKeySet NAMES = JsonReader.OptionKeySet.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
	public static final JsonReader.OptionKeySet KEYFRAME_NAMES = JsonReader.OptionKeySet.of("k");

	public static TransformModel parse(JsonReader reader, LottieComposition animationContext) throws IOException {
		boolean ddd = false;

		// Token code 3: the fields are wrapped and the wrapper has to be opened first.
		if (reader.peek() == 3) {
			ddd = true;
			reader.beginObject();
		}

		KeyframeIntegerFactory opacity = null;
		Header2 startOpacity = null;
		Header2 endOpacity = null;
		Header2 rotation = null;
		KeyframeShapeFactory scale = null;
		AnimatablePathValue anchorPoint = null;
		AnimatableValue<PointF, PointF> position = null;
		Header2 skew = null;
		Header2 skewAngle = null;

		while (reader.hasNext()) {
			int index = reader.selectName(NAMES);
			switch (index) {
				// The anchor point sits one level deeper; only its "k" entry is parsed, and the
				// endObject call below must balance this beginObject.
				case 0 -> {
					reader.beginObject();
					while (reader.hasNext()) {
						switch (reader.selectName(KEYFRAME_NAMES)) {
							case 0 ->
								anchorPoint = AnimatablePathValueParser.parseKeyframes(reader, animationContext);
							default -> {
								reader.skipName();
								reader.skipValue();
							}
						}
					}
					reader.endObject();
				}
				case 1 -> position = AnimatablePathValueParser.parse(reader, animationContext);
				case 2 -> scale = new KeyframeShapeFactory(KeyframeListParser.parseKeyframes(1f, animationContext,
						LogUtils2.FACTORY, reader));
				// "rz" and plain "r" both land in the same rotation slot, so when both appear, the
				// later key wins.
				case 3, 4 -> {
					if (index == 3) {
						// "rz" is reported and then read like a plain rotation.
						animationContext.addWarning("Lottie doesn't support 3D layers.");
					}
					rotation = MiscUtils.parseFloatAnimation(reader, animationContext, false);
					List<Keyframe<Float>> keyframes = rotation.keyframes;
					// An empty keyframe list gets one zero-valued keyframe that ends at the
					// composition's end frame, so later reads of the first keyframe find one.
					if (keyframes.isEmpty()) {
						keyframes.add(new Keyframe<>(animationContext, 0f, 0f, null, 0f, animationContext.getEndFrame()));
					} else if (keyframes.get(0).startValue == null) {
						// The first keyframe had no starting value so we need to populate it.
						keyframes.set(0, new Keyframe<>(animationContext, 0f, 0f, null, 0f, animationContext.getEndFrame()));
					}
				}
				case 5 -> opacity = MiscUtils.parseScalarAnimation(reader, animationContext);
				case 6 -> startOpacity = MiscUtils.parseFloatAnimation(reader, animationContext, false);
				case 7 -> endOpacity = MiscUtils.parseFloatAnimation(reader, animationContext, false);
				case 8 -> skew = MiscUtils.parseFloatAnimation(reader, animationContext, false);
				case 9 -> skewAngle = MiscUtils.parseFloatAnimation(reader, animationContext, false);
				default -> {
					reader.skipName();
					reader.skipValue();
				}
			}
		}

		// Closes the wrapper opened above, leaving the reader positioned after it.
		if (ddd) {
			reader.endObject();
		}

		if (anchorPoint != null && anchorPoint.isStatic()
				&& anchorPoint.keyframes.get(0).startValue.equals(0f, 0f)) {
			anchorPoint = null;
		}

		// Split-dimension positions are kept even when they are static at the origin.
		if (position != null && !(position instanceof AnimatableSplitDimensionPathValue)
				&& position.isStatic()
				&& position.getKeyframes().get(0).startValue.equals(0f, 0f)) {
			position = null;
		}

		if (rotation != null && rotation.isStatic()
				&& rotation.keyframes.get(0).startValue == 0f) {
			rotation = null;
		}

		// Example: one static keyframe starting at x = 1, y = 1 means no change in size, so scale
		// becomes null; x = 2, y = 1 keeps it.
		if (scale != null && scale.isStatic()) {
			ScaleVector scaleStartValue = scale.keyframes.get(0).startValue;

			if (scaleStartValue.x == 1f && scaleStartValue.y == 1f) {
				scale = null;
			}
		}

		if (skew != null && skew.isStatic()
				&& skew.keyframes.get(0).startValue == 0f) {
			skew = null;
		}

		if (skewAngle != null && skewAngle.isStatic()
				&& skewAngle.keyframes.get(0).startValue == 0f) {
			skewAngle = null;
		}

		return new TransformModel(
				anchorPoint,
				position,
				scale,
				rotation,
				opacity,
				startOpacity,
				endOpacity,
				skew,
				skewAngle
		);
	}
}
