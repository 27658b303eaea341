/*
 * Draws a square ring gauge: a light full-circle track with a gradient-shaded arc over it whose
 * length follows progress against maxStepNum. onMeasure fixes the square size and derives stroke
 * width, arc bounds and text sizes from it. update turns a step count into percent and sweepAngle
 * and asks for a redraw, and onDraw paints the track and then the arc. setMaxStepNum must be
 * called with a positive value before update, since both derived values divide by it.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.text.DecimalFormat;

import app.ui.XorCipher;

public class CircleProgressBar extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RectF arcRect = new RectF();

    public Paint progressPaint;

    public Paint trackPaint;

    public Paint labelTextPaint;

    public Paint percentTextPaint;

    public Paint unitTextPaint;

    public float sweepAngle;

    public float strokeWidth;

    public final DecimalFormat decimalFormat = new DecimalFormat(XorCipher.xorTransform("", ""));

    public int maxStepNum;

    public int progress;

    /**
     * Progress as a percentage, rounded through decimalFormat and capped at 100.
     */
    public float percent;

    public CircleProgressBar(Context context) {
        super(context);
        initPaints(null, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(attrs, defStyleAttr);
    }

    public final void initPaints(AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 5826, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        progressPaint = new Paint();
        progressPaint.setColor(Color.rgb(100, 113, 205));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(Color.rgb(243, 243, 243));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);

        labelTextPaint = new Paint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setColor(Color.WHITE);

        percentTextPaint = new Paint();
        percentTextPaint.setAntiAlias(true);
        percentTextPaint.setColor(Color.WHITE);

        unitTextPaint = new Paint();
        unitTextPaint.setAntiAlias(true);
        unitTextPaint.setColor(Color.WHITE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5827, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        canvas.drawArc(arcRect, 90, 360, false, trackPaint);
        // The gradient is rebuilt on each draw from arcRect's center, so it follows the bounds set
        // in onMeasure.
        SweepGradient sweepGradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), getResources().getColor(R.color.step_progress_start), getResources().getColor(R.color.step_progress_end)); // 设置扫描渐变着色器

        progressPaint.setShader(sweepGradient);

        // Android angles run clockwise from 3 o'clock, so rotating 90 degrees moves the arc's 0
        // start to the bottom. The track, drawn before the rotate, starts there too through its 90
        // start angle.
        canvas.rotate(90, arcRect.centerX(), arcRect.centerY());

        canvas.drawArc(arcRect, 0, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 5828, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), defaultHeight);
        setMeasuredDimension(size, size);

        // Stroke is 9% of the side, and the arc rect is inset by a full stroke on each side. For
        // size 200 that gives stroke 18 and rect (18, 18, 182, 182). Since a stroke is centred on
        // its path, the ring's outer edge sits 9 px inside the view.
        strokeWidth = size * 0.09f;
        arcRect.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
        labelTextPaint.setTextSize(size * 0.12f);
        percentTextPaint.setTextSize(size * 0.24f);
        unitTextPaint.setTextSize(size * 0.08f);
        progressPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeWidth(strokeWidth);
    }

    public void update(final int step) {
        if (PatchProxy.proxy(new Object[]{new Integer(step)}, this, changeQuickRedirect, false, 5829, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        progress = step;
        // Float division, then format and parse back; for example, step 333 of 1000 gives 33.3
        // before formatting.
        percent = Float.parseFloat(decimalFormat.format((float) step * 100 / maxStepNum));
        if (percent > 100) {
            percent = 100;
        }
        // Integer arithmetic truncates: 333 of 1000 gives 119880 / 1000 = 119 degrees. Unlike
        // percent, this value is not capped, and a sweep of 360 or more draws the full circle.
        sweepAngle = (progress * 360) / maxStepNum;
        // postInvalidate lets update be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setMaxStepNum(final int stepNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(stepNum)}, this, changeQuickRedirect, false, 5830, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.maxStepNum = stepNum;
        String.valueOf(stepNum);
    }

    public void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 5831, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        progressPaint.setColor(color);
        percentTextPaint.setColor(color);
    }

    public float getPercent() {
        return percent;
    }
}
