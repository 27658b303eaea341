/*
 * Draws an animated stroke for Lottie shape content. The constructor sets up a stroke paint and
 * turns the opacity, width, optional dash offset and dash pattern specs into keyframe animations
 * registered with the host layer. setContents then groups the path contents under the trim paths
 * that apply to them. draw and clip read the current animated values to paint and bound those
 * groups. Every animation and trim path reports back through onValueChanged, which invalidates the
 * composition. The Path, PathMeasure, RectF and paint fields are scratch state overwritten by each
 * draw and clip call.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements BaseKeyframeAnimation2.Listener, DrawingContent, ShapeRenderer {
    public final Composition lottieDrawable;
    public final LayerHost baseLayer;
    /**
     * One slot per dash pattern animation, refilled with clamped and scaled values on each draw
     * before being handed to a new DashPathEffect.
     */
    public final float[] dashPatternValues;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path trimPathPath = new Path();
    public final RectF rect = new RectF();
    /**
     * PathGroup entries built by setContents; draw strokes each group with its own trim, or
     * untrimmed when the group's trimPath is null.
     */
    public final ArrayList pathGroups = new ArrayList();
    public final FlaggedPaint paint = new FlaggedPaint(1);

    /**
     * The width spec is required, header22 for the dash offset may be null, and the list holds the
     * dash pattern entries that draw reads as alternating dash and gap lengths.
     */
    public BaseStrokeContent(Composition composition, LayerHost layerHost, Paint.Cap cap, Paint.Join join, float f, KeyframeIntegerFactory keyframeIntegerFactory, Header2 header2, List<Header2> list, Header2 header22) {
        Keyframes keyframeInterpolator;
        this.lottieDrawable = composition;
        this.baseLayer = layerHost;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(f);
        this.opacityAnimation = (IntegerKeyframeAnimation) keyframeIntegerFactory.createAnimation();
        this.widthAnimation = (Keyframes) header2.createAnimation();
        if (header22 == null) {
            keyframeInterpolator = null;
        } else {
            keyframeInterpolator = (Keyframes) header22.createAnimation();
        }
        this.dashOffsetAnimation = keyframeInterpolator;
        this.dashPatternAnimations = new ArrayList(list.size());
        this.dashPatternValues = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.dashPatternAnimations.add(((Header2) list.get(i)).createAnimation());
        }
        // Each animation is handed to the layer host, and the update listeners below make any
        // value change call onValueChanged.
        layerHost.addAnimation(this.opacityAnimation);
        layerHost.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            layerHost.addAnimation((BaseKeyframeAnimation2) this.dashPatternAnimations.get(i2));
        }
        Keyframes keyframeInterpolator2 = this.dashOffsetAnimation;
        if (keyframeInterpolator2 != null) {
            layerHost.addAnimation(keyframeInterpolator2);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < list.size(); i3++) {
            ((BaseKeyframeAnimation2) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        BaseKeyframeAnimation2 baseKeyframeAnimation2 = this.dashOffsetAnimation;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.addUpdateListener(this);
        }
    }

    public final IntegerKeyframeAnimation opacityAnimation;
    public final Keyframes widthAnimation;
    @Nullable
    public final Keyframes dashOffsetAnimation;
    public final ArrayList dashPatternAnimations;
    @Nullable
    public StaticAnimatable colorCallback = null;

    /**
     * Paths sharing one trim; setContents stores them in reverse content order, and draw walks
     * them backwards to restore it.
     */
    public static final class PathGroup {
        @Nullable
        public final TrimPath trimPath;
        public final ArrayList paths = new ArrayList();

        public PathGroup(TrimPath trimPath) {
            this.trimPath = trimPath;
        }
    }

    @Override
    public final void setContents(List<ContentNode> contentNodes, List<ContentNode> list) {
        TrimPath trimPath = null;
        PathGroup pathGroup = null;
        // The first individually trimming node before this content applies to paths without their own trim.
        for (int i = contentNodes.size() - 1; i >= 0; i--) {
            ContentNode contentNode = contentNodes.get(i);
            // The scan runs downward and overwrites trimPath on each match, so the match with the
            // lowest index is the one kept.
            if ((contentNode instanceof TrimPath) && ((TrimPath) contentNode).getType() == TrimMode.Type.INDIVIDUALLY) {
                trimPath = (TrimPath) contentNode;
            }
        }
        if (trimPath != null) {
            // Listening to the inherited trim makes its changes repaint this stroke as well.
            trimPath.addListener(this);
        }
        // Walking backwards, each individually trimming node closes the open group and starts one
        // it owns, and each path joins the open group, created with the inherited trim if none is
        // open. Example: contents [P1, T, P2] give {inherited: P2} and then {T: P1}.
        for (int i2 = list.size() - 1; i2 >= 0; i2--) {
            ContentNode contentNode2 = list.get(i2);
            if ((contentNode2 instanceof TrimPath) && ((TrimPath) contentNode2).getType() == TrimMode.Type.INDIVIDUALLY) {
                if (pathGroup != null) {
                    this.pathGroups.add(pathGroup);
                }
                pathGroup = new PathGroup((TrimPath) contentNode2);
                ((TrimPath) contentNode2).addListener(this);
            } else if (contentNode2 instanceof PathContent) {
                if (pathGroup == null) {
                    pathGroup = new PathGroup(trimPath);
                }
                pathGroup.paths.add((PathContent) contentNode2);
            }
        }
        // Adds the group still open when the loop ends, which the loop itself never stores.
        if (pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        char c;
        float[] fArr = (float[]) PathUtils.pointsLocal.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        matrix.mapPoints(fArr);
        // Maps two fixed points through the matrix and skips drawing when the mapped points share
        // an x or a y coordinate.
        if (fArr[0] != fArr[2] && fArr[1] != fArr[3]) {
            c = 0;
        } else {
            c = 1;
        }
        if (c != 0) {
            TraceLog.endSection();
            return;
        }
        IntegerKeyframeAnimation integerKeyframeAnimation = this.opacityAnimation;
        // Layer alpha is combined with the animated opacity percentage. Example: i = 255 and
        // opacity 50 give 1.0 * 50 / 100 * 255 = 127.5, cast to 127 and then clamped into 0..255.
        float intValue = i / 255.0f;
        int floatValue = (int) (intValue * integerKeyframeAnimation.interpolate(integerKeyframeAnimation.getCurrentKeyframe(), integerKeyframeAnimation.getKeyframeProgress()) / 100.0f * 255.0f);
        PointF pointF = GeometryUtils.TEMP_POINT;
        this.paint.setAlpha(Math.max(0, Math.min(255, floatValue)));
        FlaggedPaint strokePaint = this.paint;
        float floatValue2 = this.widthAnimation.getCurrentValue();
        float matrixScale = PathUtils.getMatrixScale(matrix);
        strokePaint.setStrokeWidth(floatValue2 * matrixScale);
        // A zero or negative scaled width leaves nothing to stroke, so the method returns before
        // building any dash effect.
        if (this.paint.getStrokeWidth() <= 0.0f) {
            TraceLog.endSection();
            return;
        }
        if (!this.dashPatternAnimations.isEmpty()) {
            float matrixScale2 = PathUtils.getMatrixScale(matrix);
            int i2 = 0;
            while (i2 < this.dashPatternAnimations.size()) {
                float floatValue3 = ((Float) ((BaseKeyframeAnimation2) this.dashPatternAnimations.get(i2)).getValue()).floatValue();
                this.dashPatternValues[i2] = floatValue3;
                // Even slots are dashes, floored at 1, and odd slots are gaps, floored at 0.1,
                // before scaling. Example: values [0.5, 0.05] with matrix scale 2 become [2, 0.2].
                if (i2 % 2 == 0) {
                    if (floatValue3 < 1.0f) {
                        this.dashPatternValues[i2] = 1.0f;
                    }
                } else if (floatValue3 < 0.1f) {
                    this.dashPatternValues[i2] = 0.1f;
                }
                float[] fArr2 = this.dashPatternValues;
                fArr2[i2] = fArr2[i2] * matrixScale2;
                i2++;
            }
            BaseKeyframeAnimation2 baseKeyframeAnimation2 = this.dashOffsetAnimation;
            // Without a dash offset animation the pattern starts at offset 0; otherwise the offset
            // is scaled like the intervals.
            float floatValue4 = baseKeyframeAnimation2 == null ? 0.0f : ((Float) baseKeyframeAnimation2.getValue()).floatValue() * matrixScale2;
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, floatValue4));
            TraceLog.endSection();
        } else {
            TraceLog.endSection();
        }
        StaticAnimatable constantValueAnimation = this.colorCallback;
        // A filter is applied only when a color filter callback is set; after the callback is
        // cleared, the paint keeps the last filter it was given.
        if (constantValueAnimation != null) {
            this.paint.setColorFilter((ColorFilter) constantValueAnimation.getValue());
        }
        for (int i3 = 0; i3 < this.pathGroups.size(); i3++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i3);
            TrimPath trimPath = pathGroup.trimPath;
            if (trimPath != null) {
                this.path.reset();
                // Adding from the end of the list back restores content order, so trim distances
                // accumulate in that order.
                int size = pathGroup.paths.size() - 1;
                while (size >= 0) {
                    this.path.addPath(((PathContent) pathGroup.paths.get(size)).getPath(), matrix);
                    size--;
                }
                this.pathMeasure.setPath(this.path, false);
                float length = this.pathMeasure.getLength();
                // The total includes every contour of the combined path, not only the first one
                // PathMeasure reports.
                while (this.pathMeasure.nextContour()) {
                    length += this.pathMeasure.getLength();
                }
                TrimPath trimPath2 = pathGroup.trimPath;
                // Offset is in degrees and start and end are percentages of the total. Example:
                // length 200, offset 90, start 10, end 60 give offset 50, start 70, end 170.
                float offset = (Float) trimPath2.offset.getValue() * length / 360.0f;
                float floatValue5 = (Float) trimPath2.start.getValue() * length / 100.0f + offset;
                float floatValue6 = (Float) trimPath2.end.getValue() * length / 100.0f + offset;
                float f = 0.0f;
                for (int size2 = pathGroup.paths.size() - 1; size2 >= 0; size2--) {
                    this.trimPathPath.set(((PathContent) pathGroup.paths.get(size2)).getPath());
                    this.trimPathPath.transform(matrix);
                    this.pathMeasure.setPath(this.trimPathPath, false);
                    float length2 = this.pathMeasure.getLength();
                    // Handles an end that wraps past the total length by drawing the wrapped part
                    // from the beginning. Example: length 200, start 150, end 230, and two paths
                    // of length 100: the first path gets 0..0.3, and the second falls through to
                    // the normal branch and gets 0.5..1.
                    if (floatValue6 > length && floatValue6 - length < f + length2 && f < floatValue6 - length) {
                        PathUtils.trimPath(this.trimPathPath, floatValue5 > length ? (floatValue5 - length) / length2 : 0.0f, Math.min((floatValue6 - length) / length2, 1.0f), 0.0f);
                        canvas.drawPath(this.trimPathPath, this.paint);
                    } else {
                        float segmentEnd = f + length2;
                        // A path entirely before the start or after the end is skipped, a path
                        // fully inside the range is drawn whole, and any other path is trimmed to
                        // the fractions of its own length that fall in range.
                        if (!(segmentEnd < floatValue5) && !(f > floatValue6)) {
                            if (segmentEnd <= floatValue6 && floatValue5 < f) {
                                canvas.drawPath(this.trimPathPath, this.paint);
                            } else {
                                PathUtils.trimPath(this.trimPathPath, floatValue5 < f ? 0.0f : (floatValue5 - f) / length2, floatValue6 > segmentEnd ? 1.0f : (floatValue6 - f) / length2, 0.0f);
                                canvas.drawPath(this.trimPathPath, this.paint);
                            }
                        }
                    }
                    // f is the distance along the combined length at which the next path begins.
                    f += length2;
                }
                TraceLog.endSection();
            } else {
                // Without a trim, all paths of the group are merged into one Path and stroked in a
                // single drawPath call.
                this.path.reset();
                for (int size3 = pathGroup.paths.size() - 1; size3 >= 0; size3--) {
                    this.path.addPath(((PathContent) pathGroup.paths.get(size3)).getPath(), matrix);
                }
                TraceLog.endSection();
                canvas.drawPath(this.path, this.paint);
                TraceLog.endSection();
            }
        }
        TraceLog.endSection();
    }

    @Override
    public final void clip(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < pathGroup.paths.size(); i2++) {
                this.path.addPath(((PathContent) pathGroup.paths.get(i2)).getPath(), matrix);
            }
        }
        // Bounds grow by half the animated width and then by one more unit. Example: bounds 0..10
        // with width 4 become -2..12, then -3..13.
        this.path.computeBounds(this.rect, false);
        float floatValue = this.widthAnimation.getCurrentValue();
        RectF rectF2 = this.rect;
        float f = floatValue / 2.0f;
        rectF2.set(rectF2.left - f, rectF2.top - f, rectF2.right + f, rectF2.bottom + f);
        rectF.set(this.rect);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        TraceLog.endSection();
    }

    @Override
    public final void onValueChanged() {
        // Every animation, trim path and color filter change invalidates the whole composition.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    @CallSuper
    public void addValueCallback(@Nullable StateHolder valueCallback, Object obj) {
        // Opacity and stroke width callbacks go straight to their animations; any other property
        // except the color filter is ignored here.
        if (obj == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(valueCallback);
        } else if (obj == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(valueCallback);
        } else if (obj == LottieProperty.COLOR_FILTER) {
            // The previous color filter animation is unregistered before it is replaced or
            // cleared, so at most one is attached to the layer.
            if (this.colorCallback != null) {
                this.baseLayer.removeAnimation(this.colorCallback);
            }
            if (valueCallback == null) {
                this.colorCallback = null;
                return;
            }
            // Wrapped and registered like the constructor's animations, so changes to the callback
            // value also invalidate the composition.
            StaticAnimatable constantValueAnimation = new StaticAnimatable<>(valueCallback, null);
            this.colorCallback = constantValueAnimation;
            constantValueAnimation.addUpdateListener(this);
            this.baseLayer.addAnimation(this.colorCallback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // Key path matching is delegated to GeometryUtils.collectMatching, with this content as
        // the candidate.
        GeometryUtils.collectMatching(keyPath, i, arrayList, keyPath2, this);
    }
}
