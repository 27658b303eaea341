package app.ui;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/** One subscriber method registered with the {@link EventBus}: who receives which event type, how. */
public final class EventCallback {
    public final Object subscriber;
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    // Cleared on unregister, so events still queued for the subscriber are dropped
    public volatile boolean active = true;

    public EventCallback(Object subscriber, Method method, Class<?> eventType, ThreadMode threadMode, int priority) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EventCallback)) {
            return false;
        }
        EventCallback callback = (EventCallback) other;
        return subscriber == callback.subscriber && method.equals(callback.method);
    }

    @Override
    public final int hashCode() {
        return subscriber.hashCode() + method.getName().hashCode();
    }
}
