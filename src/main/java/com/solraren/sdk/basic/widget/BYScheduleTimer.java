/*
 * Runs a periodic callback on the Timer's own background thread. start schedules one fixed-rate
 * task with no initial delay and passes the timer to the callback, so the callback can cancel it.
 */
package com.solraren.sdk.basic.widget;

import androidx.annotation.Keep;

import com.bravevan.itf.BYAbsCallBack;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A Timer that, once started, hands itself to the callback every gap milliseconds until it is
 * cancelled.
 */
@Keep
public class BYScheduleTimer extends Timer {
    private final long gap;
    private final BYAbsCallBack callBack;

    public BYScheduleTimer(long gap, BYAbsCallBack callBack) {
        this.gap = gap;
        this.callBack = callBack;
    }

    public void start() {
        final BYScheduleTimer timer = this;
        // gap must be positive or scheduling throws. Each further call to start adds another task.
        scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Catching here keeps one failing callback from ending the Timer thread and every
                // later run.
                try {
                    if (callBack != null) {
                        callBack.invoke(timer);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 0, gap);
    }
}
