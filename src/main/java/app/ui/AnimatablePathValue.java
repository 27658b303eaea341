/*
 * Holds the parsed keyframes of an animated point and builds the runtime animation for them.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class AnimatablePathValue implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePathValue(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        // The first keyframe decides the type: a static one gives a PointKeyframeAnimation and any
        // other gives a path animation. An empty list throws here.
        if (this.keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(this.keyframes);
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }
}
