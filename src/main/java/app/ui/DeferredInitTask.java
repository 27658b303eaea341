/*
 * Runnable that has a ResourceLoader2 load an AdRequest2, then records this class's name through
 * ThreadUtils.saveSampledKey using the application context.
 */
package app.ui;

import android.content.Context;

public final class DeferredInitTask implements Runnable {

    public final ResourceLoader2 handler;
    public final AdRequest2 config;
    public final Context context;

    public DeferredInitTask(ResourceLoader2 handler, AdRequest2 config, Context context) {
        this.handler = handler;
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        handler.load(config);
        // This runs only after load returns, so the key is saved only when load does not throw.
        ThreadUtils.saveSampledKey(context.getApplicationContext(), DeferredInitTask.class.getName());
    }
}
