/*
 * Starts an ad load by the mode fixed at construction: mode 0 uses a BannerAdLoader, and any other
 * value uses a ResourceLoader2. Each path asks AdPolicy.shouldDefer whether to defer. When it
 * should, the loader is handed to ThreadUtils.execute; otherwise it loads at once on the calling
 * thread.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 业务加载类
 */
public final class InitTask extends AdSession {

    public final int mode;

    public InitTask(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void loadAd(Context context, AdRequest2 request2) {
        // Both branches return without loading when the context is null.
        switch (mode) {
            case 0:
                if (context == null) {
                    return;
                }
                start0(context, request2);
                break;
            default:
                if (context == null) {
                    return;
                }
                start1(context, request2);
                break;
        }
    }

    private void start0(Context context, AdRequest2 request2) {
        BannerAdLoader loader = new BannerAdLoader(this);
        // Only the banner path keeps the context, and it keeps it weakly so the loader does not
        // hold it alive.
        loader.contextRef = new WeakReference<>(context);
        loader.deferred = AdPolicy.shouldDefer(this, request2);
        if (loader.deferred) {
            ThreadUtils.execute(new ExecRunnable(loader, context, request2));
        } else {
            // The immediate banner load receives the application context, not the caller's
            // context.
            loader.load(context.getApplicationContext(), request2);
        }
    }

    private void start1(Context context, AdRequest2 request2) {
        ResourceLoader2 loader = new ResourceLoader2(this);
        loader.deferred = AdPolicy.shouldDefer(this, request2);
        if (loader.deferred) {
            ThreadUtils.execute(new DeferredInitTask(loader, request2, context));
        } else {
            loader.load(request2);
        }
    }
}
