/*
 * Creates three shared executors once, when the class is first loaded: a single background thread
 * for work that must run in order, a pool of three threads for parallel work, and an executor that
 * hands tasks to the Android main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public final class AppExecutors {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ExecutorService SINGLE_THREAD_EXECUTOR;
    public static final ExecutorService FIXED_THREAD_POOL;
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR;

    public static final class MainThreadExecutor implements Executor {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Bound to the main looper, so every posted runnable runs on the UI thread after the
         * messages already queued there.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(final Runnable command) {
            // When the patch hook reports that it handled the call, the task is not posted.
            if (PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 2278,
                    new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                return;
            }
            handler.post(command);
        }
    }

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        SINGLE_THREAD_EXECUTOR = newSingleThreadExecutor;
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        FIXED_THREAD_POOL = newFixedThreadPool;
        MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    }
}
