package app.ui;

public final class QueueConsumer implements Runnable {

    public final ActiveResourceTracker processor;

    public QueueConsumer(ActiveResourceTracker $outer) {
        processor = $outer;
    }

    @Override // java.lang.Runnable
    public final void run() {

        ActiveResourceTracker tracker = this.processor;
        // Blocks on the reference queue and hands each cleared reference to the tracker.
        while (true) {
            try {
                tracker.onResourceReleased((ActiveResourceTracker.WeakResourceRef) tracker.resourceQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
