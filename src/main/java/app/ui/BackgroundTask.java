package app.ui;

import android.content.Context;

/**
 * The uaid fetch the config starts on its own thread when uaid is enabled. The carriers' uaid
 * services are outside the project, so the run fetches nothing.
 */
public final class BackgroundTask implements Runnable {
    public final Context context;
    public final Object callback;

    public BackgroundTask(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
