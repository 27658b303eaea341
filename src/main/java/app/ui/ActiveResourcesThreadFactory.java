/*
 * Creates threads named "glide-active-resources" and wraps each one's task in PriorityRunnable, so
 * the task runs at background priority.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        return new Thread(new PriorityRunnable(r), "glide-active-resources");
    }
}
