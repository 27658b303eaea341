/*
 * Holds listeners keyed by their runtime class, at most one per class. A Builder adds or removes
 * entries, and the constructor freezes a copy of them into a read-only map.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry {
    public final Map<Class<?>, Listener> listeners;

    public static final class Builder {
        public final HashMap listeners = new HashMap();

        /**
         * Enabling a second listener of the same class replaces the first. Disabling removes
         * whichever listener of that class is stored, not necessarily the one passed in.
         */
        public Builder update(Listener listener, boolean enabled) {
            if (enabled) {
                this.listeners.put(listener.getClass(), listener);
            } else {
                this.listeners.remove(listener.getClass());
            }
            return this;
        }
    }

    public interface Listener {
    }

    public ListenerRegistry(Builder builder) {
        this.listeners = Collections.unmodifiableMap(new HashMap(builder.listeners));
    }
}
