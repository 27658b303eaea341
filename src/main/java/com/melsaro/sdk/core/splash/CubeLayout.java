/*
 * RelativeLayout subclass that runs the normal inflate and measure steps. After inflation it reads
 * its first two children as ImageViews. A child of another type makes the cast throw, and the
 * error is only printed.
 */
package com.melsaro.sdk.core.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CubeLayout extends RelativeLayout {

    public CubeLayout(Context context) {
        this(context, null);
    }

    public CubeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CubeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        try {
            super.onFinishInflate();
            ImageView imageView = (ImageView) getChildAt(0);
            ImageView imageView1 = (ImageView) getChildAt(1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
