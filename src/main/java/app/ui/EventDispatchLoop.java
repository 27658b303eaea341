/*
 * Runnable that drains the queue on one thread and passes each PendingPost to the handler's
 * invokeSubscriber. It exits, clearing running, once a poll finds nothing after waiting about a
 * second.
 */
package app.ui;

import java.util.logging.Level;

final public class EventDispatchLoop implements Runnable {

    public final EventBus handler;
    public final NodeQueue queue;
    public volatile boolean running;

    public EventDispatchLoop(EventBus handler) {
        this.handler = handler;
        this.queue = new NodeQueue();
    }

    @Override
    final public void run() {
        try {
            while (true) {
                PendingPost event;
                synchronized (queue) {
                    if (queue.tail == null) {
                        // Waits at most one second when the queue looks empty, so the poll that
                        // follows can still return null after a timeout.
                        queue.wait(1000);
                    }
                    event = queue.poll();
                }
                if (event == null) {
                    // The recheck and the clearing of running happen together under this object's
                    // lock, as seen by any other code that locks this object.
                    synchronized (this) {
                        event = queue.poll();
                        if (event == null) {
                            running = false;
                            return;
                        }
                    }
                }
                handler.invokeSubscriber(event);
            }
        } catch (InterruptedException e) {
            // An interrupt is logged as a warning and ends the loop; the finally clause clears
            // running on this exit and on any exception from invokeSubscriber.
            handler.logger.logWithThrowable(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            running = false;
        }
    }
}
