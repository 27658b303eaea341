/*
 * Draws a fixed-size horizontal gauge: a rounded label tag with a small downward pointer at the
 * top left, a two-color gradient bar below it split into equal cells by dashed white dividers with
 * a label centered in each cell, and a row of bold labels under the bar. onMeasure computes
 * tagWidth from the center text, and onDraw relies on it, so measuring must happen before drawing.
 * Both reuse one fill paint, one text paint and one path, resetting them between sections. Every
 * method other than the constructors first offers the call to PatchProxy and returns early when it
 * reports isSupported.
 */
package com.jaldeto.rewardmore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.XorCipher;

/**
 * 自定义刻度尺双色渐变
 *
 */
public class RulerView extends View {

    /**
     * Static, so one redirect handle is shared by every instance and passed to each PatchProxy
     * check below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reused for the tag, pointer, gradient bar and dashed dividers; it is reset between sections
     * so that a shader or path effect from one section does not carry into the next.
     */
    public Paint fillPaint;
    
    public TextPaint textPaint;
    
    public Path indicatorPath;
    
    /**
     * Length in pixels of the gradient bar (280dp, set in initPaints); every tick and bottom-label
     * position is measured along it from tagCenter.
     */
    public int rulerWidth;
    
    /**
     * Center text width at labelTextSize plus horizontalPadding on each side; set only in
     * onMeasure and read by onDraw.
     */
    public int tagWidth;
    
    public final int backgroundColor = Color.parseColor(XorCipher.xorTransform("",""));
    
    /**
     * These initializers call getContext(), which works because they run after the View super
     * constructor has stored the context and before the constructor body calls initPaints.
     */
    public final int barTop = dipToPx(getContext(), 24);
    
    public final int barHeight = dipToPx(getContext(), 37);
    
    public final int bottomTextSize = spToPx(getContext(), 14);
    
    public final int tickTextSize = spToPx(getContext(), 14);
    
    public final int labelTextSize = spToPx(getContext(), 12);
    
    public final int horizontalPadding = dipToPx(getContext(), 9);
    
    public final String centerText = XorCipher.xorTransform("","");
    
    public final String[] bottomLabels = {
            "",
            XorCipher.xorTransform("",""),
            XorCipher.xorTransform("",""),
            XorCipher.xorTransform("","")
    };
    
    public final String[] tickLabels = {
            XorCipher.xorTransform("",""),
            XorCipher.xorTransform("",""),
            XorCipher.xorTransform("",""),
            XorCipher.xorTransform("",""),
    };
    
    public RulerView(Context context) {
        super(context);
        initPaints();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5898, new Class[0], void.class).isSupported) {
            return;
        }
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        rulerWidth = dipToPx(getContext(), 280);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        indicatorPath = new Path();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 5899,
                new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算标签宽度
        textPaint.setTextSize(labelTextSize);
        // Example at density 2: text 60px wide, padding 9dp = 18px, so tagWidth = 60 + 36 = 96.
        tagWidth = (int) (textPaint.measureText(centerText) + 2 * horizontalPadding);

        // The measure specs go only to super and are then overridden, so the view always reports
        // this fixed size whatever the parent allows; at density 2 the width is 96 + 560 = 656.
        int width = tagWidth + rulerWidth;
        // Stacks the 24dp bar offset, the 37dp bar, the bottom text size and a 6dp margin; at
        // density and scaledDensity 2 this is 48 + 74 + 28 + 12 = 162.
        int height = barTop + barHeight + bottomTextSize + dipToPx(getContext(), 6);
        setMeasuredDimension(width, height);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5900, new Class[]{Canvas.class},
                void.class).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // The bar, gradient, ticks and bottom labels all start at tagCenter, so the pointer under
        // the tag marks the bar's left end.
        final int tagCenter = tagWidth / 2;
        // Always 0, so the tag sits at the view's left edge.
        int startX = (int) (rulerWidth * 0);

        // 绘制标签和指示器
        fillPaint.reset();
        fillPaint.setColor(backgroundColor);
        RectF tagRect = new RectF(
                startX,
                0,
                startX + tagWidth,
                dipToPx(getContext(), 18)
        );
        // Corner radius is 10 raw pixels, not dp.
        canvas.drawRoundRect(tagRect, 10, 10, fillPaint);

        indicatorPath.reset();
        // Triangle under the tag: a 20px base along the tag's bottom edge at 18dp, with its tip
        // 2dp lower at tagCenter. It is filled in the tag color because fillPaint is not reset in
        // between.
        indicatorPath.moveTo(startX + tagCenter - 10, dipToPx(getContext(), 18));
        indicatorPath.lineTo(startX + tagCenter + 10, dipToPx(getContext(), 18));
        indicatorPath.lineTo(startX + tagCenter, dipToPx(getContext(), 20));
        indicatorPath.close();
        canvas.drawPath(indicatorPath, fillPaint);

        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(false);
        // Baseline 13dp from the top, inside the 18dp-tall tag; the text starts after the left
        // padding.
        int textY = dipToPx(getContext(), 3) + dipToPx(getContext(), 10);
        canvas.drawText(
                centerText,
                startX + horizontalPadding,
                textY,
                textPaint
        );

        // 绘制渐变条
        fillPaint.reset();

        // The gradient spans exactly the bar, going from the first color at its left end to the
        // second at its right; CLAMP holds the end colors outside that span.
        LinearGradient linearGradient = new LinearGradient(
                tagCenter,
                0,
                tagCenter + rulerWidth,
                0,
                new int[]{Color.parseColor(XorCipher.xorTransform("","")), Color.parseColor(XorCipher.xorTransform("",""))},
                new float[]{0.0f, 1.0f},
                Shader.TileMode.CLAMP
        );
        fillPaint.setShader(linearGradient);
        RectF barRect = new RectF(
                tagCenter,
                barTop,
                tagCenter + rulerWidth,
                barTop + barHeight
        );
        // Using barHeight as both corner radii gives fully rounded ends.
        canvas.drawRoundRect(barRect, barHeight, barHeight, fillPaint);

        // 绘制刻度线和刻度标签
        textPaint.setColor(Color.parseColor(XorCipher.xorTransform("","")));
        textPaint.setTextSize(tickTextSize);
        textPaint.setFakeBoldText(false);
        int bottom = fillPaint.getFontMetricsInt().bottom;
        int textBaseY = tickTextSize - bottom + barTop + (barHeight - tickTextSize) / 2;

        // 绘制虚线
        fillPaint.reset();
        // 1dp white stroke dashed 2dp on, 2dp off, used for the cell dividers.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStrokeWidth(dipToPx(getContext(), 1));
        fillPaint.setPathEffect(new DashPathEffect(new float[]{
                dipToPx(getContext(), 2),
                dipToPx(getContext(), 2)
        }, 0));

        // Cell width uses integer division. At density 2, 560 / 4 = 140, so cells begin at
        // tagCenter plus 0, 140, 280 and 420, and each label is centered in its 140px cell.
        for (int i = 0; i < tickLabels.length; i++) {
            String label = tickLabels[i];
            float x = rulerWidth / tickLabels.length * i + tagCenter;
            float centerX = x + (rulerWidth / tickLabels.length - textPaint.measureText(label)) / 2;
            canvas.drawText(label, centerX, textBaseY, textPaint);

            // 只绘制刻度标签之间的分隔线，不绘制边界线
            if (i > 0 && i < tickLabels.length) {
                canvas.drawLine(
                        rulerWidth / tickLabels.length * i + tagCenter,
                        barTop,
                        rulerWidth / tickLabels.length * i + tagCenter,
                        barTop + barHeight,
                        fillPaint
                );
            }
        }

        // 绘制底部标签
        textPaint.setColor(Color.parseColor(XorCipher.xorTransform("","")));
        textPaint.setTextSize(bottomTextSize);
        textPaint.setFakeBoldText(true);

        // Unlike the tick loop, this multiplies before dividing, so positions keep precision when
        // rulerWidth is not a multiple of the label count.
        for (int i = 0; i < bottomLabels.length; i++) {
            String label = bottomLabels[i];
            float x;
            // The first label is left-aligned at the bar start. The rest are centered on
            // rulerWidth * i / count, which at density 2 with four labels is 140, 280 and 420, so
            // none is centered on the bar's right end.
            if (i == 0) { // 第一个标签靠左
                x = 0;
            } else { // 其他标签均匀分布
                x = (rulerWidth * i) / bottomLabels.length - textPaint.measureText(label) / 2;
            }
            // Baseline is the bar bottom plus bottomTextSize plus 3dp, which fits within the 6dp
            // margin reserved in onMeasure.
            canvas.drawText(
                    label,
                    x + tagCenter,
                    barTop + barHeight + bottomTextSize + dipToPx(getContext(), 3),
                    textPaint
            );
        }
    }

    /**
     * dp转px
     * @param context
     * @param dpValue
     * @return
     */
    public static int dipToPx(Context context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, dpValue}, null, changeQuickRedirect, true, 5902,
                new Class[]{Context.class, float.class}, int.class);
        // When a patch handles the call, its boxed result is returned instead of computing one.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 24dp at density 2 gives 48.5, which becomes 48; -3dp at
        // density 1.5 gives -4.5 - 0.5 = -5.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * sp转px
     * @param context
     * @param spValue
     * @return
     */
    public static int spToPx(Context context, float spValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, spValue}, null, changeQuickRedirect, true, 5903,
                new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, so the user's font-size setting affects the result; 14sp at 2.3
        // gives 32.2 + 0.5, which truncates to 32.
        return (int) (spValue * fontScale + (spValue >= 0 ? 0.5f : -0.5f));
    }
}
