package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        return new PointAnimation((FloatKeyframeAnimation) this.xDimension.createAnimation(), (FloatKeyframeAnimation) this.yDimension.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
