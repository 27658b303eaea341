/*
 * Helpers for background and main-thread work. submitTask and execute share one lazily created
 * single-thread pool, and postToMain queues work on the main looper. saveSampledKey writes a key
 * to shared preferences for a random sample of calls.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Random random = new Random();

    public static <T> Future<T> submitTask(Callable<T> callable) {
        if (executor == null) {
            // One core thread, one maximum thread and an unbounded queue, so tasks run one at a
            // time in submission order. By default the 30-second keep-alive does not retire the
            // core thread.
            executor = new ThreadPoolExecutor(
                    1, 1,
                    30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>()
            );
        }
        // The returned Future holds the callable's result or the exception it threw.
        return executor.submit(callable);
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    1, 1,
                    30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>()
            );
        }
        executor.execute(runnable);
    }

    public static void saveSampledKey(Context context, String key) {
        if (context == null) return;
        // 随机抽样：只有约 5% 的调用会写入
        // 生成 0-99 之间的随机数，小于 5 则执行，否则直接跳过
        if (random.nextInt(100) >= 5) {
            return;
        }
        try {
            // apply writes the "ks" entry asynchronously; any failure while opening or editing the
            // preferences is printed and ignored.
            context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                    .edit()
                    .putString("ks", key)
                    .apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void postToMain(Runnable command) {
        // The command always runs later on the main thread, even when this is called from that
        // thread.
        mainHandler.post(command);
    }
}
