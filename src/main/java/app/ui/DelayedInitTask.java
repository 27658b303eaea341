/*
 * Runs a deferred ad load: it loads the stored AdRequest2 through LoadState, then records a key
 * through ThreadUtils.saveSampledKey with the stored Context.
 */
package app.ui;

import android.content.Context;

public final class DelayedInitTask implements Runnable {
    public final LoadState loader;
    public final AdRequest2 request;
    public final Context context;

    public DelayedInitTask(LoadState loader, AdRequest2 request, Context context) {
        this.loader = loader;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        loader.load(request);
        // The key is the fully qualified class name, app.ui.DelayedInitTask. It is saved only
        // after load returns, so a load that throws saves no key.
        String key = DelayedInitTask.class.getName();
        ThreadUtils.saveSampledKey(context, key);
    }
}
