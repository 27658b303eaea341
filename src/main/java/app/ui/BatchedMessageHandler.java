/*
 * Delivers queued events to an EventBus on this handler's looper in batches that each run for a
 * limited time. enqueue adds a PendingPost to queue under the object lock and sends one empty
 * message only when scheduled is false. handleMessage drains the queue through
 * consumer.invokeSubscriber until it is empty or maxBatchTimeMs has passed, then sends a new
 * message so other looper work can run between batches.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class BatchedMessageHandler extends Handler {
    public final int maxBatchTimeMs;
    public final NodeQueue queue;
    public final EventBus consumer;
    public boolean scheduled;

    public BatchedMessageHandler(EventBus loop, Looper looper) {
        super(looper);
        this.consumer = loop;
        maxBatchTimeMs = 10;
        queue = new NodeQueue();
    }

    public final void enqueue(Object event, EventCallback host) {
        PendingPost op = PendingPost.obtain(event, host);
        synchronized (this) {
            queue.offer(op);
            if (!scheduled) {
                scheduled = true;
                // sendMessage returns false when the looper is quitting; the post then stays
                // queued with scheduled left true, and a SubscriberException is thrown.
                if (!sendMessage(obtainMessage())) {
                    throw new SubscriberException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost op = queue.poll();
                if (null == op) {
                    // Polling again under the lock that enqueue holds means a post that arrives
                    // after the first poll is either found here, or enqueue sees scheduled false
                    // and sends a new message.
                    synchronized (this) {
                        op = queue.poll();
                        if (null == op) {
                            scheduled = false;
                            return;
                        }
                    }

                }
                consumer.invokeSubscriber(op);
                long clock = SystemClock.uptimeMillis();
                // With the 10 ms limit, a batch that starts at uptime 1000 keeps going while
                // checks land before 1010; a check at 1012 posts a follow-up message.
                if (clock - started < this.maxBatchTimeMs) continue;
                if (!sendMessage(obtainMessage())) break;
                rescheduled = true;
                return;
            }
            throw new SubscriberException("Could not send handler message");
        } finally {
            // scheduled stays true only when a follow-up message was sent.
            scheduled = rescheduled;
        }
    }
}
