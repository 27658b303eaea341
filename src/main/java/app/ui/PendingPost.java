package app.ui;

/** An event waiting in a {@link NodeQueue} to be delivered to one subscriber. */
public final class PendingPost {
    public final Object event;
    public final EventCallback subscription;
    public PendingPost next;

    private PendingPost(Object event, EventCallback subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(Object event, EventCallback subscription) {
        return new PendingPost(event, subscription);
    }
}
