/*
 * Clips an ImageView's drawing to a rectangle whose four corners each have their own radius. The
 * setters store radii in the corner fields, and onDraw rebuilds the clip path from them on every
 * draw, before the image itself is drawn.
 */
package com.melsaro.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solraren.sdk.basic.device.BYDisplay;

import app.ui.AppUtils;

/**
 * Description : 自定义可设置圆角的RoundConorImageView
 */
public class RoundConorImageView extends ImageView {

    public Path clipPath;
    public RectF clipRect;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /**
     * Set to 6 dp in the constructor but never read by onDraw; only getConorRadius returns it. The
     * four corner fields start at 0, so corners stay square until a setter runs.
     */
    public float conorRadius;

    public RoundConorImageView(Context context) {
        this(context, null);
    }

    public RoundConorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            clipPath = new Path();
            clipRect = new RectF();
            conorRadius = BYDisplay.dp2px(6);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    /**
     * None of the setters invalidates, so new radii appear on the next draw. Each setter also
     * overwrites conorRadius, so the getter returns whichever value was set last.
     */
    public void setConorRadius(int conorRadius) {
        this.conorRadius = conorRadius;
        this.topLeftRadius = conorRadius;
        this.topRightRadius = conorRadius;
        this.bottomLeftRadius = conorRadius;
        this.bottomRightRadius = conorRadius;
    }

    public void setTopRadius(int topRadius) {
        this.conorRadius = topRadius;
        this.topLeftRadius = topRadius;
        this.topRightRadius = topRadius;
    }

    public void setBottomRadius(int bottomRadius) {
        this.conorRadius = bottomRadius;
        this.bottomLeftRadius = bottomRadius;
        this.bottomRightRadius = bottomRadius;
    }

    public float getConorRadius(){
        return this.conorRadius;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            int w = getWidth();
            int h = getHeight();
            clipRect.set(0, 0, w, h);
            AppUtils.logDev("RoundConorImageView onDraw w = "+w+", h = "+h);
            // Each corner gives an x and a y radius, clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left, as addRoundRect expects.
            float[] radii = {topLeftRadius,topLeftRadius,topRightRadius,topRightRadius,bottomRightRadius,bottomRightRadius,bottomLeftRadius,bottomLeftRadius};
            clipPath.reset();
            clipPath.addRoundRect(clipRect, radii,  Path.Direction.CW);
            // The clip is set before super.onDraw, so the image is drawn inside the rounded shape;
            // if building the clip throws, the image is drawn unclipped.
            canvas.clipPath(clipPath);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        super.onDraw(canvas);
    }
}
