/*
 * Process-wide thread pool: execute() lazily creates the single holder under the class lock, then
 * hands the runnable to its ThreadPoolExecutor. The pool keeps 5 core threads, grows toward 60
 * only once the 210-slot queue is full, and lets extra threads idle out after 1 second. Thread
 * names come from a counting factory, and each step can be taken over by a PatchProxy hook.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static ThreadPoolHolder instance;
    /**
     * With 5 core threads busy, tasks 6 to 215 queue, later ones start threads up to 60, and once
     * 60 are busy with a full queue the default AbortPolicy throws RejectedExecutionException.
     */
    public static final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue<>(210);
    public static final CountingThreadFactory threadFactory = new CountingThreadFactory();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 60, 1L, TimeUnit.SECONDS,
            ThreadPoolHolder.taskQueue, ThreadPoolHolder.threadFactory);

    public static void execute(final Runnable runnable) {
        // When the static hook reports the call handled, nothing is created or queued here.
        if (PatchProxy.proxy(new Object[]{runnable}, null, changeQuickRedirect, true, 6242, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        ThreadPoolHolder holder;
        // Lazily create the shared pool holder
        synchronized (ThreadPoolHolder.class) {
            // Inside the lock, a hooked accessor may supply the holder; otherwise the first caller
            // creates it and later callers reuse it.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6240,
                    new Class[0], ThreadPoolHolder.class);
            if (result.isSupported) {
                holder = (ThreadPoolHolder) result.result;
            } else {
                if (null == instance) {
                    instance = new ThreadPoolHolder();
                }
                holder = instance;
            }
        }
        // The submit step has its own hook; when handled, the runnable is not passed to the
        // executor here.
        if (!PatchProxy.proxy(new Object[]{runnable}, holder, changeQuickRedirect, false, 6241,
                new Class[]{Runnable.class}, void.class).isSupported) {
            holder.executor.execute(runnable);
        }
    }

    public static final class CountingThreadFactory implements ThreadFactory {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Starts at 1 and is shared by all threads the factory makes, so names run TH#1, TH#2 and
         * so on, unique even under concurrent calls.
         */
        public final AtomicInteger atomicInteger = new AtomicInteger(1);

        @Override
        public final Thread newThread(final Runnable runnable) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 6243,
                    new Class[]{Runnable.class}, Thread.class);
            if (result.isSupported) {
                return (Thread) result.result;
            }
            return new Thread(runnable, "TH#" + atomicInteger.getAndIncrement());
        }
    }
}
