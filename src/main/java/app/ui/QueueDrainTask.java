/*
 * Runs up to count tasks taken from the queue, on the calling thread and in queue order, and
 * returns early once poll finds the queue empty.
 */
package app.ui;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueDrainTask implements Runnable
{
    public final int count;
    public final LinkedBlockingQueue queue;

    @Override
    public final void run() {

        for (int i = 0; i < count; i++) {
            Runnable task = (Runnable) queue.poll();
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public QueueDrainTask(int count, LinkedBlockingQueue queue) {

        this.count = count;
        this.queue = queue;
    }
}
