/*
 * Runs on each tick of a BYScheduleTimer and ends the wait once the condition holds or the time
 * limit passes. In both cases it cancels the timer and then calls the callback.
 */
package app.ui;

import com.solraren.sdk.basic.itf.BYAbsCall;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.widget.BYScheduleTimer;

public final class LimitScheduleCallback implements BYAbsCallBack {
    public final long startTime;
    /**
     * A null condition counts as already met, so the first tick ends the wait.
     */
    public final BYAbsCall condition;
    public final BYBaseCallBack callback;
    /**
     * Limit in milliseconds, compared with the time elapsed since startTime. For example, with
     * startTime 1000 and timeoutMillis 5000, a tick at 5999 returns early and a tick at 6000 ends
     * the wait.
     */
    public final long timeoutMillis;

    public LimitScheduleCallback(long startTime, long timeoutMillis, BYAbsCall condition, BYBaseCallBack callback) {
        this.startTime = startTime;
        this.condition = condition;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void invoke(Object o) {
        BYScheduleTimer byScheduleTimer = (BYScheduleTimer) o;
        long costTime = System.currentTimeMillis() - this.startTime;
        AppUtils.logDev(" limitSchedule running ;cost :" + costTime);
        // Keep polling until the condition holds or the timeout has passed, then stop the timer and notify
        if (this.condition != null && !((Boolean) this.condition.getValue()).booleanValue()) {
            if (costTime < this.timeoutMillis) {
                return;
            }

            AppUtils.logDev(" limitSchedule timeout ;cost :" + costTime);

            // A cancel that throws is only printed, so the callback still runs.
            try {
                byScheduleTimer.cancel();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            if (this.callback != null) {
                this.callback.call();
            }
        } else {
            try {
                byScheduleTimer.cancel();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            if (this.callback != null) {
                this.callback.call();
            }
        }

    }
}
