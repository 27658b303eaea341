/*
 * Captures an AdHolder, a context, a count and a flag. When run, it calls holder.show with them,
 * then passes the context and this class's name to AsyncUtils.saveSampledTestValue.
 */
package app.ui;

import android.content.Context;

public final class ShowTask implements Runnable {
    public final AdHolder holder;
    public final Context context;
    public final boolean ready;
    public final int indicatorCount;

    public ShowTask(AdHolder adHolder, Context context, int indicatorCount, boolean ready) {
        this.holder = adHolder;
        this.context = context;
        this.indicatorCount = indicatorCount;
        this.ready = ready;
    }


    @Override
    public void run() {
        holder.show(context, indicatorCount, ready);
        AsyncUtils.saveSampledTestValue(context, ShowTask.class.getName());
    }
}
