/*
 * Runnable that passes its stored ad request and context to an AdLoadState's dispatch, then
 * records this class's name through AsyncUtils.saveSampledTestValue.
 */
package app.ui;

import android.content.Context;

public final class DelayedInitTask2 implements Runnable {
    public final AdLoadState callback;
    public final AdRequest info;
    public final Context context;

    @Override
    public final void run() {
        AdLoadState s = this.callback;
        AdRequest command = this.info;
        Context context = this.context;
        s.dispatch(command, context);

        // The recorded key is this class's fully qualified name, app.ui.DelayedInitTask2, taken
        // after dispatch returns.
        String taskName = DelayedInitTask2.class.getName();

        AsyncUtils.saveSampledTestValue(context, taskName);
    }

    public DelayedInitTask2(AdLoadState s, AdRequest command, Context context) {
        this.callback = s;
        this.info = command;
        this.context = context;
    }
}
