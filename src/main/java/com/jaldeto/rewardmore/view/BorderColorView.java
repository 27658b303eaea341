/*
 * Shows an animated SweepLoadingDrawable as this view's background and runs it only while the view
 * can be seen. Attach, detach, layout and visibility callbacks all funnel into updateAnimation. It
 * starts the drawable when the view is visible, attached and has a nonzero size, and stops it
 * otherwise. The drawable is built once in the constructor from five parsed colors and a 4 dp
 * value.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.SweepLoadingDrawable;
import app.ui.XorCipher;

public class BorderColorView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SweepLoadingDrawable drawable;

    public BorderColorView(Context context) {
        this(context, null);
    }

    public BorderColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so each of
        // the five strings must be a valid color.
        int colors[] = new int[]{
                Color.parseColor(XorCipher.xorTransform("", "")),
                Color.parseColor(XorCipher.xorTransform("", "")),
                Color.parseColor(XorCipher.xorTransform("", "")),
                Color.parseColor(XorCipher.xorTransform("", "")),
                Color.parseColor(XorCipher.xorTransform("", "")),
        };

        // 4 dp converted to pixels: at a density of 3.0 this is 12, passed as both of the
        // drawable's first two values.
        float v = getResources().getDisplayMetrics().density * 4;
        drawable = new SweepLoadingDrawable(v, v, colors);
        setBackground(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // A freshly attached view often still has zero width and height, so the drawable usually
        // starts on the later onLayout call rather than here.
        updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        updateAnimation();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 5823, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        updateAnimation();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 5824, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    public final void updateAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All four checks must pass; a hidden, detached or zero-sized view stops the drawable.
        // Only this view's own visibility is read, not its ancestors'. drawable can be null only
        // if a hook fires before the constructor assigns it.
        if (getVisibility() == VISIBLE && isAttachedToWindow() && getWidth() > 0 && getHeight() > 0) {
            if (drawable != null) {
                drawable.start();
            }
        } else {
            if (drawable != null) {
                drawable.stop();
            }
        }
    }
}
