package com.bravevan.utils;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public class BYThreadPoolUtil {
    // 核心线程数设置为8
    private static final int CORE_POOL_SIZE = 8;
    // 最大线程数为核心线程数的8倍
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE * 8; // 64
    private static final int KEEP_ALIVE_TIME = 300; // 5分钟
    /**
     * The pool adds threads beyond the 8 core ones only once these 64 slots are full, so up to 64
     * tasks run and 64 wait. A further task drops the oldest waiting one without notice.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>(MAX_POOL_SIZE);

    // ExecutorService based on ThreadPoolExecutor with specific parameters:
    // - Core pool size: Ensures some threads are always ready
    // - Max pool size: Limits total threads
    // - Keep alive time: Time to keep excess idle threads alive before termination
    // - TimeUnit: Unit for keep alive time
    // - Work queue: Holds tasks when all threads are busy, using a bounded LinkedBlockingDeque
    // - Thread factory: Creates new threads as needed, using the default factory
    // - Rejected execution handler: Defines behavior when queue is full, here discarding the oldest task
    private static final ThreadPoolExecutor threadpool = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            workQueue,
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.DiscardOldestPolicy()
    );

    private static final ConcurrentHashMap<Runnable, TaskInfo> runningTaskMap = new ConcurrentHashMap<>();

    private BYThreadPoolUtil() {}

    public static void execute(final Runnable task) {
        try {
            Runnable wrappedTask = (new Runnable() {
                @Override
                public void run() {
                    // Keyed by the wrapper, so each submission gets its own entry, even for the
                    // same task. Queued tasks never appear here, and the finally removes the entry
                    // even when the task throws.
                    final TaskInfo info = new TaskInfo(Thread.currentThread(),System.currentTimeMillis());
                    runningTaskMap.put(this, info);
                    try {
                        task.run();
                    } finally {
                        synchronized (info) {
                            runningTaskMap.remove(this);
                        }
                    }
                }
            });
            threadpool.execute(wrappedTask);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 中断当前正在执行的超时任务线程（根据startTime判断超时，仅运行中的任务）
     */
    public static void clearTimeoutThreads(long timeoutMillis) {
        try {
            long now = System.currentTimeMillis();
            // 遍历map处理任务（仅对运行中的任务生效）
            for (Map.Entry<Runnable, TaskInfo> entry : runningTaskMap.entrySet()) {
                TaskInfo taskInfo = entry.getValue();
                // A timeout of zero or less makes every running task count as overdue.
                if (now - taskInfo.startTime > timeoutMillis) {
                    Thread t = taskInfo.thread;
                    if (t != null) {
                        try {
                            // Skipping threads whose flag is still set avoids logging them again
                            // on each sweep. Interrupting only sets the flag; the task itself must
                            // react to it.
                            synchronized (taskInfo) {
                                if (runningTaskMap.get(entry.getKey()) == taskInfo && !t.isInterrupted()) {
                                    LogUtil.e("[BYThreadPoolUtil] Interrupting thread: " + t.getName()
                                            + ", duration: " + (now - taskInfo.startTime) + "ms");
                                    t.interrupt();
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * This counts threads busy in the pool, is an estimate, and may differ from the size of
     * runningTaskMap.
     */
    public static int getRunningTaskCount() {
        return threadpool.getActiveCount();
    }

    public static class TaskInfo {
        public final long startTime;
        public final Thread thread;

        public TaskInfo(Thread thread, long startTime) {
            this.thread = thread;
            this.startTime = startTime;
        }
    }
}
