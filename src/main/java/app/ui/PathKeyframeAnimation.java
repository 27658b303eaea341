/*
 * Interpolates a point along each keyframe's Path using PathMeasure, returning the keyframe's
 * start value when it has no path. The returned PointF is one reused object, so a caller that
 * keeps it must copy it before the next call.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/** A point moving along each keyframe's motion path (a straight line when it has none). */
public final class PathKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    private final PointF point = new PointF();
    private final float[] pos = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Remembers which keyframe pathMeasure was last set to, so the path is measured again only
     * when the keyframe changes.
     */
    private PointFPathKeyframe pathMeasureKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointFPathKeyframe pathKeyframe = (PointFPathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return keyframe.startValue;
        }
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.update(pathKeyframe.startValue, pathKeyframe.endValue);
            if (value != null) {
                return value;
            }
        }
        if (pathMeasureKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            pathMeasureKeyframe = pathKeyframe;
        }
        // Progress is a fraction of the path's length: progress 0.5 on a path 200 long reads the
        // point 100 along it.
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pos, null);
        point.set(pos[0], pos[1]);
        return point;
    }
}
