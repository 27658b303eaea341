/*
 * Unchanging description of a shape item that builds its drawable content on demand.
 */
package app.ui;

import android.graphics.PointF;

public final class RectangleShapeData implements ShapeContentFactory {
    public final String name;
    public final boolean isReversed;
    public final AnimatableValue<PointF, PointF> position;
    /**
     * Keyframe source for the shape's size, stored alongside the animatable position.
     */
    public final PointKeyframeFactory size;
    public final boolean isHidden;

    public RectangleShapeData(String str, AnimatableValue<PointF, PointF> positionData, PointKeyframeFactory pointKeyframeFactory, boolean z, boolean z2) {
        this.name = str;
        this.position = positionData;
        this.size = pointKeyframeFactory;
        this.isHidden = z;
        this.isReversed = z2;
    }

    /**
     * Each call creates a new EllipseContent bound to the given composition and layer host, which
     * reads its values from this object.
     */
    @Override
    public final ContentNode toContent(Composition composition, LayerHost layerHost) {
        return new EllipseContent(composition, layerHost, this);
    }
}
