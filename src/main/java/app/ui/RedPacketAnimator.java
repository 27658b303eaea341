/*
 * Advances a list of moving points on each animator tick, reading and writing timing and position
 * fields on the target object and redrawing it. Once the target's duration has passed since
 * startTime, the tick clears the listener, redraws and cancels the target's animator instead of
 * moving anything. Points are released one by one, 460 ms apart. A direction of 1 makes them rise
 * with a periodic sideways swing; any other value makes them fall, drifting toward end_x and
 * turning. A point that leaves the visible range restarts at the opposite edge.
 */
package app.ui;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class RedPacketAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final com.melsaro.sdk.core.widget.b view;

    public RedPacketAnimator(com.melsaro.sdk.core.widget.b view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        long now = System.currentTimeMillis();
        com.melsaro.sdk.core.widget.b target = this.view;
        long elapsed = now - target.startTime;
        // The comparison is strict, so the tick at exactly duration still moves points; an
        // exception while stopping is printed and the tick ends either way.
        if (elapsed > target.duration) {
            AppUtils.logDebug("【BYRedPacketView】 红包雨到达持续时间，结束动画");

            try {
                target.clearListener();
                target.invalidate();
                target.animator.cancel();
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
        } else {
            // Movement is speed times the real time since the last tick: with a 16 ms gap and
            // speed 300, step is 4.8.
            float deltaSeconds = (float) (now - target.lastTime) / 1000.0F;
            if (target.height <= 0) {
                target.height = target.getHeight();
            }

            target.lastTime = now;

            for (int index = 0; index < target.points.size(); ++index) {
                // each packet starts moving 460 ms after the previous one
                if (elapsed >= (long) (index + 1) * 460L) {
                    BitmapRandomPoints point = target.points.get(index);
                    long startedAt = point.timestamp;
                    long age = 0L;
                    long pointNow = System.currentTimeMillis();
                    // A point's first moving tick stamps its timestamp and uses age 0, so its
                    // swing starts at phase 0.
                    if (startedAt <= 0L) {
                        point.timestamp = pointNow;
                    } else {
                        age = pointNow - point.timestamp;
                    }

                    float step = point.speed * deltaSeconds;
                    int height = target.height;
                    float heightF = (float) height;
                    float startX = point.pointX;
                    // The fraction of the height covered this step times the remaining horizontal
                    // distance: end_x - pointX = 100, step 5 and height 1000 give 0.5.
                    float driftX = (point.end_x - startX) * (step / heightF);
                    boolean upward;
                    if (target.direction == 1) {
                        upward = true;
                    } else {
                        upward = false;
                    }

                    int bitmapHeight = point.bitmapHeight;
                    if (upward) {
                        float pointY = point.pointY -= step;
                        float phase = (float) (age % 4200L) / 4200L;
                        double phaseD = phase;
                        // triangle wave with a 4.2 s period for the sideways swing
                        float wave;
                        // wave runs from 0 down to -1 at phase 0.25, up to 1 at 0.75, and back to
                        // 0: phase 0.1 gives -0.4, 0.9 gives 0.4.
                        if (phaseD < 0.25D && phase >= 0.0F) {
                            wave = phase * -4.0F;
                        } else if (phaseD < 0.75D) {
                            wave = (float) ((phaseD - 0.5D) * 4.0D);
                        } else {
                            wave = (1.0F - phase) * 4.0F;
                        }

                        // startX is this tick's x, so the offset accumulates every tick: swing 50
                        // and wave -0.4 move the point 0.2 left.
                        point.pointX = target.swing * 0.01F * wave + 0.0F + startX;
                        // Once fully above the top, the point returns to currentX just below the
                        // bottom, and its timestamp is reset so the swing restarts.
                        if (pointY < -bitmapHeight) {
                            point.pointX = point.currentX;
                            point.pointY = height + bitmapHeight;
                            BitmapRandomPoints.randomFlag();
                            point.timestamp = System.currentTimeMillis();
                        }
                    } else {
                        float pointY = point.pointY += step;
                        point.pointX = startX + driftX;
                        point.angle += point.radius * deltaSeconds;
                        // A falling point wraps to just above the top, keeping its x and
                        // timestamp.
                        if (pointY > heightF) {
                            point.pointY = -bitmapHeight;
                            BitmapRandomPoints.randomFlag();
                        }
                    }
                }
            }

            target.invalidate();
        }
    }
}
