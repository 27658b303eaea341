/*
 * Keeps a list of entries, each pairing a class with a file processor for that type.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class HandlerRegistry {
    /**
     * Untyped and initially empty, so adds are not type-checked.
     */
    public final ArrayList handlers = new ArrayList<>();

    public static final class HandlerEntry<T> {
        public final Class<T> type;
        public final FileProcessor<T> handler;

        public HandlerEntry(@NonNull Class<T> flag, @NonNull FileProcessor<T> scaleConfigInfo) {
            this.type = flag;
            this.handler = scaleConfigInfo;
        }
    }
}
