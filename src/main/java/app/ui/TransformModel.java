/*
 * Immutable holder for the nine optional transform parts that LayerParser.parse builds. A null
 * field means the part was absent or, for the parts parse checks, was left at its default.
 */
package app.ui;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class TransformModel implements ShapeContentFactory {

	@Nullable
	public final AnimatablePathValue anchorPoint;
	@Nullable
	public final AnimatableValue<PointF, PointF> position;
	@Nullable
	public final KeyframeShapeFactory scale;
	@Nullable
	public final Header2 rotation;
	@Nullable
	public final KeyframeIntegerFactory opacity;
	@Nullable
	public final Header2 startOpacity;
	@Nullable
	public final Header2 endOpacity;
	@Nullable
	public final Header2 skew;
	@Nullable
	public final Header2 skewAngle;

	/**
	 * Every part is null: a transform with nothing set.
	 */
	public TransformModel() {
		this(null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Stores each argument as given; nothing is checked or copied here.
	 */
	public TransformModel(
			@Nullable AnimatablePathValue anchorPoint,
			@Nullable AnimatableValue<PointF, PointF> position,
			@Nullable KeyframeShapeFactory scale,
			@Nullable Header2 rotation,
			@Nullable KeyframeIntegerFactory opacity,
			@Nullable Header2 startOpacity,
			@Nullable Header2 endOpacity,
			@Nullable Header2 skew,
			@Nullable Header2 skewAngle
	) {
		this.anchorPoint = anchorPoint;
		this.position = position;
		this.scale = scale;
		this.rotation = rotation;
		this.opacity = opacity;
		this.startOpacity = startOpacity;
		this.endOpacity = endOpacity;
		this.skew = skew;
		this.skewAngle = skewAngle;
	}

	@Nullable
	@Override
	public final ContentNode toContent(Composition composition, LayerHost layerHost) {
		return null;
	}
}
