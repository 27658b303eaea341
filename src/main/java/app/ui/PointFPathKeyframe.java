/*
 * Lottie keyframe that copies another keyframe's values and timing and precomputes the Path
 * between its start and end points. The constructor calls buildPath once. path stays null when the
 * end value is missing or equal to the start value.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * 将关键帧[Keyframe]转换为[Path]关键帧[PointFPathKeyframe]
 */
public final class PointFPathKeyframe extends Keyframe<PointF> {
    public final Keyframe<PointF> source;
    @Nullable
    public Path path;

    public PointFPathKeyframe(LottieComposition animationContext, Keyframe<PointF> keyframe) {
        super(animationContext, (keyframe).startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        this.buildPath();
    }

    public final void buildPath() {
        PointF startValue = this.startValue;
        PointF endValue = this.endValue;
        // Exact coordinate equality counts as no movement. For example, a start of (5,5) and an
        // end of (5,5) leave path null.
        boolean noMovement = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (this.endValue != null && !noMovement) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            PointF controlPoint1 = this.source.controlPoint1;
            PointF controlPoint2 = this.source.controlPoint2;
            Path result = new Path();

            ((Path) result).moveTo(startPoint.x, startPoint.y);
            // Control points are offsets from the endpoints. For example, start (0,0), end (10,0),
            // cp1 (2,3) and cp2 (-2,3) give a cubic through (2,3) and (8,3). If either control
            // point is null, or both have zero length, a straight line is drawn instead.
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0F || controlPoint2.length() != 0.0F)) {
                ((Path) result).cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, (endPoint.x + controlPoint2.x), (endPoint.y + controlPoint2.y), (endPoint.x), (endPoint.y));
            } else {
                ((Path) result).lineTo((endPoint.x), (endPoint.y));
            }

            this.path = result;
        }
    }
}
