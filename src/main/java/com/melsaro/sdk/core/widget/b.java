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

    public final ValueAnimator 偣炱嘵蟴峗舟轛 = ValueAnimator.ofFloat(0f, 1f);
    public OooO00o listener;

    public b(Context context, OooO00o listener, long durationMs) {
        super(context);
        this.listener = listener;
        偣炱嘵蟴峗舟轛.setDuration(durationMs);
        偣炱嘵蟴峗舟轛.setRepeatCount(ValueAnimator.INFINITE);
        偣炱嘵蟴峗舟轛.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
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
    public void 刻槒唱镧詴() {
        listener = null;
    }
}
