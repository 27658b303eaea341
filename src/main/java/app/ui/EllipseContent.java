/*
 * Builds an ellipse outline as an Android Path from two keyframe animations, one for width and
 * height and one for the center, and caches it until an animation or an attached trim changes. The
 * constructor hooks both animations into the layer and listens to them. onValueChanged clears the
 * cache and asks the drawable to redraw, so the next getPath traces four cubic curves around 0,0,
 * shifts them to the position and applies the trims that setContents collected.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathContent, BaseKeyframeAnimation2.Listener, KeyPathElement {
    public final RectangleShapeData ellipseData;
    public final Composition drawable;
    public final Path path = new Path();
    public final String name;
    public final PathArcs pathContents = new PathArcs();
    public final BaseKeyframeAnimation2<PointF, PointF> size;
    public final BaseKeyframeAnimation2<?, PointF> position;
    /**
     * True while path matches the current animation values; onValueChanged clears it, and every
     * return of getPath after a rebuild sets it.
     */
    public boolean pathValid;

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GeometryUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(@Nullable StateHolder callback, Object property) {
        // Only size and position are routed to an animation; any other property is ignored without
        // error.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback(callback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setValueCallback(callback);
        }
    }

    public EllipseContent(Composition drawable, LayerHost layer, RectangleShapeData ellipseShape) {
        this.name = ellipseShape.name;
        this.drawable = drawable;
        BaseKeyframeAnimation2<PointF, PointF> createAnimation = ellipseShape.size.createAnimation();
        this.size = createAnimation;
        this.position = ellipseShape.position.createAnimation();
        this.ellipseData = ellipseShape;
        // The layer advances both animations, and listening to them is what makes onValueChanged
        // drop the cached path.
        layer.addAnimation(createAnimation);
        layer.addAnimation(this.position);
        createAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden ellipse is cached as the just-reset empty path, and neither animation is read.
        if (this.ellipseData.isHidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = (PointF) this.size.getValue();
        float halfWidth = size.x / 2.0F;
        float halfHeight = size.y / 2.0F;
        // 0.55228 is the usual cubic Bezier factor for a quarter ellipse; for size 100x60 the
        // control offsets are about 27.61 and 16.57.
        float offset = 0.55228F * halfWidth;

        float offset2 = 0.55228F * halfHeight;
        float originY = 0.0F;

        // The shape is traced centered at 0,0; for 100x60 that gives left -50, top -30, right 50,
        // and startY is the bottom edge at 30.
        float left = originY - halfWidth;
        float top = originY - halfHeight;
        float right = originY + halfWidth;
        Path building = this.path;
        building.reset();
        // Both branches start at the top center; this one runs left, bottom, right on screen with
        // y down, the other runs right, bottom, left, so the winding direction flips.
        if (this.ellipseData.isReversed) {
            float startX = originY;
            float startY = originY + halfHeight;

            float smoothControlX = offset;
            float midLeftX = startX - smoothControlX;
            float midControlY = offset2;
            float midTopY = originY - midControlY;
            building.moveTo(startX, top);
            building.cubicTo(midLeftX, top, left, midTopY, left, originY);

            float midBottomY = originY + offset2;


            building.cubicTo(left, midBottomY, midLeftX, startY, startX, startY);
            building.cubicTo(startX + offset, startY, right, midBottomY, right, originY);


            building.cubicTo(right, midTopY, originY + offset, top, startX, top);

        } else {
            float startX = originY;
            float startY = originY + halfHeight;

            float smoothControlX = offset;
            float midLeftX = startX - smoothControlX;
            float midControlY = offset2;
            float midToYFix = originY - midControlY;
            building.moveTo(startX, top);

            float preTopRightX = startX + smoothControlX;

            building.cubicTo(preTopRightX, top, right, midToYFix, right, originY);

            float midRightY = originY + midControlY;

            building.cubicTo(right, midRightY, preTopRightX, startY, startX, startY);

            building.cubicTo(midLeftX, startY, left, midRightY, left, originY);

            float preTopLeftX = originY;
            building.cubicTo(left, midToYFix, midLeftX, top, preTopLeftX, top);

        }

        // Translating after tracing puts the center at the animated position; position 200,150
        // moves the top point from 0,-30 to 200,120.
        PointF pos = this.position.getValue();
        building.offset(pos.x, pos.y);
        building.close();
        this.pathContents.applyToPath(building);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Collects trims of SIMULTANEOUSLY type from the earlier contents; listening to each makes
        // a trim change invalidate the cached path too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentNode content = contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.getType() == TrimMode.Type.SIMULTANEOUSLY) {
                    this.pathContents.segments.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
