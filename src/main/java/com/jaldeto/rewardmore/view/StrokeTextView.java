/*
 * Draws TextView text with an outline, an optional drop shadow and an optional linear gradient
 * fill by running the inherited drawing several times per frame, changing the shared text paint
 * between passes. Construction reads the shadow the base class has already put on the paint, then
 * applies three custom attributes. Setters change the state and request a redraw. The gradient is
 * built lazily in onDraw, only after a setter marks it dirty, so it uses the view's size at draw
 * time. Every method except the constructors first offers its call to a patch proxy hook and skips
 * its own body when the hook handles it.
 */
package com.jaldeto.rewardmore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldeto.rewardmore.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.ui.XorCipher;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Each method passes this hook to PatchProxy.proxy with its own numeric id; when the result
     * reports isSupported, that result replaces the method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public StrokeTextView(Context context) {
        super(context);
        // Runs after super so the text paint and any shadow set by the base class already exist;
        // with no attributes only the paint and shadow are captured.
        applyAttributes(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Outline width in pixels; zero or less turns off all custom drawing in onDraw.
     */
    public int strokeWidth = 3;
    /**
     * Opaque black by default, but applyAttributes replaces it with white when the attribute is
     * absent or empty.
     */
    public int strokeColor = 0xff000000;
    public int gradientOrientation;
    /**
     * Held as a packed long on API 29 and later (see setShadowColor) and as a plain ARGB int below
     * that, which is why onDraw casts it there.
     */
    public long shadowColor;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    public int[] gradientColors;
    public LinearGradient gradient;
    /**
     * Set by the gradient setters and cleared in onDraw once the gradient has been rebuilt.
     */
    public boolean gradientDirty;

    /**
     * Text color saved before the stroke pass overwrites it, and restored for the fill pass when
     * there is no gradient.
     */
    public int textColor;
    public TextPaint paint;

    private LinearGradient getGradient() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5947, new Class[0], LinearGradient.class);
        if (proxyResult.isSupported) {
            return (LinearGradient) proxyResult.result;
        }
        // Orientation 0 spans left to right across the width; any other value spans top to bottom
        // across the height. Null positions spread the colors evenly, and CLAMP repeats the edge
        // colors past the ends.
        return gradientOrientation == 0 ? new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    // Reads the paint's hidden shadow layer fields through reflection.
    @SuppressLint("BlockedPrivateApi")
    private long getShadowLayerColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5949, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        try {
            // The field may hold a boxed int or a long, so both are handled; any lookup, access or
            // cast failure is logged and yields 0.
            Field field = Paint.class.getDeclaredField(XorCipher.xorTransform("", ""));
            field.setAccessible(true);
            Object obj = field.get(getPaint());
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue();
            }
            return ((Long) obj).longValue();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return 0;
        } catch (ClassCastException e2) {
            e2.printStackTrace();
            return 0;
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
            return 0;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDx() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5951, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        try {
            // A missing or inaccessible field is logged and gives 0, which onDraw treats as no
            // shadow only when the radius is 0.
            Field field = Paint.class.getDeclaredField(XorCipher.xorTransform("", ""));
            field.setAccessible(true);
            return ((Float) field.get(getPaint())).floatValue();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return 0.0f;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return 0.0f;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5952, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        try {
            Field field = Paint.class.getDeclaredField(XorCipher.xorTransform("", ""));
            field.setAccessible(true);
            return ((Float) field.get(getPaint())).floatValue();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return 0.0f;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return 0.0f;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerRadius() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5950, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        try {
            Field field = Paint.class.getDeclaredField(XorCipher.xorTransform("", ""));
            field.setAccessible(true);
            return ((Float) field.get(getPaint())).floatValue();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return 0.0f;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return 0.0f;
        }
    }

    // Writes the TextView's hidden current text color field, then updates the paint.
    @SuppressLint({"SoonBlockedPrivateApi"})
    private void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 5948, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Writing the view's own color field and the paint together keeps them in step for the
            // next super.onDraw pass. A failure is only logged, and the paint still changes.
            Field field = TextView.class.getDeclaredField(XorCipher.xorTransform("", ""));
            field.setAccessible(true);
            field.set(this, Integer.valueOf(color));
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        paint.setColor(color);
    }

    @Override // android.widget.TextView
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5945, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no outline the view draws exactly like a plain TextView.
        if (this.strokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Shadow pass: only when a shadow radius exists, the glyphs are drawn thickened and with
        // the shadow, so the shadow matches the outlined shape.
        if (this.shadowRadius != 0.0f) {
            // Paint strokes are centred on the glyph edge, so doubling the width leaves
            // strokeWidth visible outside the letters; for example a 3 px setting strokes 6 px, 3
            // px of it outside.
            this.paint.setStrokeWidth(this.strokeWidth * 2);
            if (Build.VERSION.SDK_INT < 29) {
                this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, (int) this.shadowColor);
            } else {
                this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
            }
            this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
            super.onDraw(canvas);
        }
        this.textColor = getCurrentTextColor();
        this.paint.setStrokeWidth(this.strokeWidth * 2);
        // A transparent shadow layer replaces the real shadow so the outline pass does not draw it
        // a second time.
        this.paint.setShadowLayer(this.strokeWidth, 0.0f, 0.0f, 0);
        this.paint.setStyle(Paint.Style.STROKE);
        setColor(this.strokeColor);
        // Clears the gradient so the outline is a solid stroke color.
        this.paint.setShader(null);
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // Rebuilding here rather than in the setters means the gradient uses the laid-out width or
        // height. It is rebuilt only when colors are set.
        if (this.gradientDirty) {
            int[] iArr = this.gradientColors;
            if (iArr != null) {
                this.gradient = getGradient();
            }
            this.gradientDirty = false;
        }
        LinearGradient linearGradient = this.gradient;
        if (linearGradient != null) {
            this.paint.setShader(linearGradient);
            // An opaque white paint color lets the shader's colors show at full strength, because
            // the paint's alpha scales the shader.
            this.paint.setColor(-1);
        } else {
            setColor(this.textColor);
        }
        // Resets the stroke width and shadow so the final fill pass draws plain filled glyphs on
        // top of the outline.
        this.paint.setStrokeWidth(0.0f);
        this.paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        super.onDraw(canvas);
    }

    public void setGradientColor(int[] iArr) {
        if (PatchProxy.proxy(new Object[]{iArr}, this, changeQuickRedirect, false, 5942, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Arrays.equals also treats two nulls as equal, so an unchanged array causes no redraw.
        // The array is stored as given, not copied.
        if (!Arrays.equals(iArr, this.gradientColors)) {
            this.gradientColors = iArr;
            this.gradientDirty = true;
            invalidate();
        }
    }

    public void setGradientOrientation(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 5941, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.gradientOrientation == i) {
            return;
        }
        this.gradientOrientation = i;
        this.gradientDirty = true;
        invalidate();
    }

    public void setShadowColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 5944, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.shadowColor == color) {
            return;
        }
        // On API 29 and later the ARGB int is packed into the long color form that the long
        // setShadowLayer overload in onDraw expects.
        if (Build.VERSION.SDK_INT >= 29) {
            this.shadowColor = Color.pack(color);
        } else {
            this.shadowColor = color;
        }
        invalidate();
    }

    public void setStrokeColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 5943, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.strokeColor == color) {
            return;
        }
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(strokeWidth)}, this, changeQuickRedirect, false, 5946, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Has no equality check and does not change the padding that applyAttributes added.
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 5940, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        paint = getPaint();
        // Captures any shadow the base constructor already applied to the paint, so onDraw can
        // redraw it in its own pass.
        shadowColor = getShadowLayerColor();
        shadowRadius = getShadowLayerRadius();
        shadowDx = getShadowLayerDx();
        shadowDy = getShadowLayerDy();

        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

            // Attribute indices 0, 1 and 2 are the stroke color string, stroke width dimension and
            // gradient orientation. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            String color = typedArray.getString(0);
            this.strokeColor = TextUtils.isEmpty(color) ? Color.WHITE : Color.parseColor(color);
            this.strokeWidth = typedArray.getDimensionPixelOffset(1, strokeWidth);
            this.gradientOrientation = typedArray.getInt(2, 0);
            // Grows every side's padding by the stroke width so the outline drawn outside the
            // glyphs is not clipped; for example 10 px padding with a 4 px stroke becomes 14 px.
            setPadding(strokeWidth + getPaddingLeft(),
                    strokeWidth + getPaddingTop(),
                    strokeWidth + getPaddingRight(),
                    strokeWidth + getPaddingBottom()
            );
            // The fields already hold these values, so the color and orientation setters return
            // early; only setStrokeWidth always calls invalidate, and gradientDirty stays false.
            setStrokeColor(strokeColor);
            setStrokeWidth(strokeWidth);
            setGradientOrientation(gradientOrientation);
            typedArray.recycle();
        }
    }
}
