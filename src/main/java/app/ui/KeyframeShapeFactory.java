/*
 * Wraps a list of ScaleVector keyframes and turns it into a PointKeyframeInterpolator when an
 * animation is requested.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeShapeFactory extends KeyframeFactory<ScaleVector, ScaleVector> {
    public KeyframeShapeFactory(ArrayList list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation2<ScaleVector, ScaleVector> createAnimation() {
        return new PointKeyframeInterpolator((List) this.keyframes);
    }
}
