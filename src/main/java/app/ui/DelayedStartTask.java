/*
 * Runnable that passes the request to KsFullVideoLoader.process and then records this class's name
 * as a sampled key for the context through ThreadUtils.saveSampledKey. If process throws, the key
 * is not saved.
 */
package app.ui;

import android.content.Context;

public final class DelayedStartTask implements Runnable {
    public final KsFullVideoLoader processor;
    public final AdRequest2 request;
    public final Context context;

    public DelayedStartTask(KsFullVideoLoader processor, AdRequest2 request, Context context) {
        this.processor = processor;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        processor.process(request);
        ThreadUtils.saveSampledKey(context, DelayedStartTask.class.getName());
    }
}
