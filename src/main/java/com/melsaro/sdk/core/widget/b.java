package com.melsaro.sdk.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The special-interaction layer laid over an ad: it hands every touch on to its listener while
 * its animator runs, and is cleared when the ad is destroyed.
 */
public class b extends View {

    /**
     * Receives the touches made on the interaction layer.
     */
    public interface OooO00o {
        void 肌緭(View view, MotionEvent motionEvent);
    }

    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public OooO00o listener;

    /*
     * The red-packet rain state that RedPacketAnimator moves each frame: the packets falling (or
     * rising, direction 1) over the layer, when the rain started and last moved, how long it lasts
     * in ms, the sideways swing of rising packets and the layer height once known. The code that
     * fills them from the ad's animation info is not in the first commit.
     */
    public final java.util.ArrayList<app.ui.BitmapRandomPoints> points = new java.util.ArrayList<>();
    public long startTime;
    public long lastTime;
    public long duration;
    public int direction;
    public int swing;
    public int height;

    public b(Context context, OooO00o listener, long durationMs) {
        super(context);
        this.listener = listener;
        animator.setDuration(durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OooO00o l = listener;
        if (l != null) {
            l.肌緭(this, event);
        }
        return true;
    }

    /**
     * Drops the listener so no touch is passed on after the ad is gone.
     */
    public void clearListener() {
        listener = null;
    }
}
