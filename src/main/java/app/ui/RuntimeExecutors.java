/*
 * Factory for an elastic thread pool sized from the CPU count.
 */
package app.ui;

import android.annotation.SuppressLint;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RuntimeExecutors {
    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();
    public static final InstanceFactory EXECUTOR_FACTORY;
    /** The SDK's shared holder; the config task reads it and drops the value. */
    public static Object holder;

    static {
        new AtomicBoolean(false);
        // Each create call builds a new pool. The core size is half the processor count,
        // truncated: 8 cores give 4, and 1 core gives 0. The SynchronousQueue hands tasks straight
        // to threads, so a new thread starts whenever none is idle, up to Integer.MAX_VALUE. Idle
        // threads above the core size end after 30 seconds.
        EXECUTOR_FACTORY = new InstanceFactory() {
            @Override
            @SuppressLint({"CI_NotAllowInvokeExecutorsMethods"})
            public final Object create(Object[] objArr) {
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor((int) (RuntimeExecutors.CORE_COUNT * 0.5d), Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue());
                return threadPoolExecutor;
            }
        };
    }
}
