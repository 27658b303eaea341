/*
 * Card container that caps its own measured height. Constructors given an AttributeSet read three
 * attributes: whether to use a ratio, the ratio, and a fixed maximum dimension. On each measure
 * pass it records the parent's current height, or the screen height when there is no parent. When
 * ratio mode applies, it turns the ratio into maxHeight. It then clamps the incoming height spec's
 * size to maxHeight and keeps the spec's mode.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import app.ui.XorCipher;

import com.jaldeto.rewardmore.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MaxLayout extends CardView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public float heightRatio = -1;
    public float maxHeight = -1;
    public boolean useRatio = true;
    /**
     * Refreshed on every onMeasure; it stays 0 when there is no parent and no window manager comes
     * back.
     */
    public int parentHeight;
    public MaxLayout(Context context) {
        super(context);
    }

    public MaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 5866, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Indices 0, 3 and 2 are positions in the MaxFrameLayout styleable. The defaults leave
        // ratio mode on and both numbers at -1, and the TypedArray is recycled once it has been
        // read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxFrameLayout);
        if (attributes != null) {
            useRatio = attributes.getBoolean(0, true);
            heightRatio = attributes.getFloat(3, -1);
            maxHeight = attributes.getDimension(2, -1);
            attributes.recycle();
        }
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 5867, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5868, new Class[0], Void.TYPE).isSupported) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                this.parentHeight = parent.getHeight();
            } else {
                WindowManager wm = (WindowManager) getContext().getSystemService(XorCipher.xorTransform("", ""));
                DisplayMetrics metrics = new DisplayMetrics();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(metrics);
                    this.parentHeight = metrics.heightPixels;
                }
            }
        }
        // Derive the maximum height from the ratio of the parent (or screen) height.
        if ((this.useRatio && this.heightRatio > 0.0f) || (!this.useRatio && this.maxHeight < 0.0f)) {
            // Example: a parent height of 1000 and a heightRatio of 0.6 give a maxHeight of 600.
            this.maxHeight = ((float) this.parentHeight) * this.heightRatio;
        }
        int val = MeasureSpec.getSize(heightMeasureSpec);
        // Only the size is lowered and the mode is kept: against a maxHeight of 600, a spec size
        // of 800 becomes 600, while a size of 500 passes through unchanged.
        heightMeasureSpec = ((float) val) > this.maxHeight ? MeasureSpec.makeMeasureSpec((int) this.maxHeight, MeasureSpec.getMode(heightMeasureSpec)) : MeasureSpec.makeMeasureSpec(val, MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
