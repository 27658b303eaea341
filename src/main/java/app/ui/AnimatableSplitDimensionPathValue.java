/*
 * Animates a point whose x and y come from two independent float animations, combined into one
 * PointAnimation.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final Header2 xDimension;
    public final Header2 yDimension;

    public AnimatableSplitDimensionPathValue(Header2 xDimension, Header2 yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        // Both dimensions must be non-null, and each one's animation is cast to Keyframes.
        return new PointAnimation((Keyframes) this.xDimension.createAnimation(), (Keyframes) this.yDimension.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // There is no single keyframe list to return, because x and y each keep their own.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // Static only when both axes are.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
