/*
 * Text view that sizes and draws its text to the tight pixel bounds of the glyphs instead of the
 * usual line height and padding. prepareText refreshes textBounds from the current text and paint.
 * onMeasure uses those bounds as the measured size while wrapContent is true, and onDraw shifts
 * the text so the bounds' top-left corner lands at the view's origin. Both passes call
 * prepareText, so size and drawing follow the text as it is at that moment.
 */
package com.jaldeto.rewardmore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {
    public final TextPaint paint;
    /**
     * Shared by measure and draw: prepareText overwrites it, and onDraw then shifts it in place.
     */
    public final Rect textBounds;
    /**
     * Set to TRUE by every constructor and by init; while it is true, onMeasure replaces the
     * measured size with the text bounds.
     */
    public Boolean wrapContent;

    public NoSpaceTextView(Context paramContext) {
        super(paramContext);
        this.paint = getPaint();
        this.textBounds = new Rect();
        this.wrapContent = Boolean.TRUE;
    }

    public NoSpaceTextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.paint = this.getPaint();
        this.textBounds = new Rect();
        this.wrapContent = Boolean.TRUE;
        this.init(paramContext, paramAttributeSet);
    }

    public NoSpaceTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.paint = this.getPaint();
        this.textBounds = new Rect();
        this.wrapContent = Boolean.TRUE;
        this.init(paramContext, paramAttributeSet);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onDraw(Canvas paramCanvas) {
        if (PatchProxy.proxy(new Object[]{paramCanvas}, this, changeQuickRedirect, false, 5874, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{paramCanvas}, this, changeQuickRedirect, false, 5877, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            String text = this.prepareText();
            // left and bottom are read before the offset below, because the offset moves the
            // rectangle so that it starts at (0,0).
            int left = this.textBounds.left;
            int bottom = this.textBounds.bottom;
            this.textBounds.offset(-this.textBounds.left, -this.textBounds.top);
            TextPaint paint = this.paint;
            paint.setAntiAlias(true);
            paint.setColor(getCurrentTextColor());
            // Trace: bounds (2,-20,50,5) give left 2 and bottom 5, and after the offset they are
            // (0,0,48,25). The text is drawn at x -2 with baseline 25 - 5 = 20, which puts the
            // glyph tops at y 0 and the left edge at x 0.
            paramCanvas.drawText(text, (float) (-left), (float) (this.textBounds.bottom - bottom), paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 5872, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.onMeasure runs first so a measured size exists; with wrapContent that size is then
        // overwritten, e.g. bounds (2,-20,50,5) give width 48 and height 25.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.wrapContent) {
            prepareText();
            this.setMeasuredDimension(this.textBounds.right - this.textBounds.left, -this.textBounds.top + this.textBounds.bottom);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 5873, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void init(Context paramContext, AttributeSet paramAttributeSet) {
        if (PatchProxy.proxy(new Object[]{paramContext, paramAttributeSet}, this, changeQuickRedirect, false, 5875, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        this.wrapContent = Boolean.TRUE;
    }

    public final String prepareText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5876, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            String text = getText().toString();
            int length = text.length();
            this.paint.getTextBounds(text, 0, length, this.textBounds);
            // For empty text the width is forced to zero, so the measured width is 0.
            if (length == 0) {
                this.textBounds.right = this.textBounds.left;
            }
            return text;
        }
    }
}
