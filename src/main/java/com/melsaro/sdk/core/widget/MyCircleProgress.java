/*
 * Draws a round progress indicator sized to the smaller side of the view: a translucent filled
 * disc, a ring on the same radius, and a progress arc over the ring. Each setter stores its value
 * and calls invalidate, so onDraw repaints with it.
 */
package com.melsaro.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress indicator: a filled disc, a ring, and an arc over the ring for the progress
 * (0 to 100, starting at the top, clockwise).
 */
public class MyCircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int backGroundColor = 0x66000000;
    private int ringBackgroundColor = 0xFFCCCCCC;
    private int progressColor = 0xFFFFFFFF;
    private int progress = 0;

    public MyCircleProgress(Context context) {
        super(context);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackGroundColor(int color) {
        this.backGroundColor = color;
        invalidate();
    }

    public void setRingBackgroundColor(int color) {
        this.ringBackgroundColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100 so the arc never passes a full circle: 150 becomes 100 and -5 becomes
        // 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // A view that has not been laid out yet has zero size, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is a twelfth of the size, and the radius is pulled in by half a stroke so the
        // ring stays inside the view: for 120 px, the stroke is 10 and the radius is 55.
        float radius = size / 2f - stroke / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backGroundColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(ringBackgroundColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(progressColor);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees (the top) and sweeps 3.6 degrees per percent, so 25 gives
        // 90 degrees.
        canvas.drawArc(arcRect, -90f, progress * 3.6f, false, paint);
    }
}
