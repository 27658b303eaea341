/*
 * Gives static helpers for background work, main-thread posting and a sampled preference write.
 * submitTask and executeTask share one executor that is created on first use, with one core and
 * one maximum thread and an unbounded queue, so queued tasks run one at a time in the order they
 * arrive. runOnMainThread posts through a Handler bound to the main looper.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();
    /**
     * Left null until the first submitTask or executeTask call creates it; volatile so the pool is
     * visible to other threads once assigned.
     */
    public static volatile ThreadPoolExecutor executor;

    public static <T> Future<T> submitTask(Callable<T> callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        return executor.submit(callable);
    }

    public static void executeTask(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * nextInt(100) yields 0 to 99 and only 0 to 4 pass, so about one call in twenty writes the
     * value and the rest drop it.
     */
    public static void saveSampledTestValue(Context context, String value) {
        // A null context returns before the random draw, so it never counts toward the sample.
        if (context == null) {
            return;
        }

        // 以5%的概率保存
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                // apply() queues the write without blocking; any Throwable from getting or editing
                // the preferences is printed and swallowed.
                prefs.edit().putString("gdt", value).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
