package app.ui;

import android.content.Context;

/** Runs a BannerAdLoader's load on a worker thread, then records this task's name as a sampled key. */
public final class ExecRunnable implements Runnable {
    public final BannerAdLoader loader;
    public final Context context;
    public final AdRequest2 request;

    public ExecRunnable(BannerAdLoader loader, Context context, AdRequest2 request) {
        this.loader = loader;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(context.getApplicationContext(), request);
        ThreadUtils.saveSampledKey(context.getApplicationContext(), ExecRunnable.class.getName());
    }
}
