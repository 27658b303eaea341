/*
 * Text view that paints its own text with a vertical two-colour linear gradient spanning the
 * measured height, centred in the view.
 */
package com.jaldeto.rewardmore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyGradientTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Rect textBounds = new Rect();
    public TextPaint paint;
    public int viewHeight = 0;
    public MyGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5869, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        this.paint = getPaint();
        String text = getText().toString();
        this.paint.getTextBounds(text, 0, text.length(), this.textBounds);
        // The gradient runs from y 0 to the measured height and repeats beyond it. It is set on
        // the view's own paint, so that paint keeps the shader after this call.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.viewHeight, new int[]{-5708, -16818}, (float[]) null, Shader.TileMode.REPEAT);
        this.paint.setShader(linearGradient);
        // Centres the text bounds with integer maths: a 200 by 100 view with bounds of 80 by 30
        // gives x = 100 - 40 = 60 and baseline y = 50 + 15 = 65. super.onDraw is not called, so
        // this is the only text drawn.
        canvas.drawText(text, (float) ((getMeasuredWidth() / 2) - (this.textBounds.width() / 2)), (float) ((getMeasuredHeight() / 2) + (this.textBounds.height() / 2)), this.paint);
    }
}
