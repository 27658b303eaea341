/*
 * Loads the given request through the loader using the application context, then records this
 * class's name through ThreadUtils.saveSampledKey; both steps run on whichever thread executes the
 * task.
 */
package app.ui;

import android.content.Context;

public final class AdInitTask implements Runnable {
    public final AdLoader2 loader;
    public final Context context;
    public final AdRequest2 request;

    public AdInitTask(AdLoader2 loader, Context context, AdRequest2 request) {
        this.loader = loader;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void run() {
        final Context appContext = context.getApplicationContext();
        loader.load(appContext, request);
        String key = AdInitTask.class.getName();
        ThreadUtils.saveSampledKey(context.getApplicationContext(), key);
    }
}
