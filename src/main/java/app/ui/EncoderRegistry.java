/*
 * Keeps an ordered list of class-to-loader entries and returns the loader of the first entry whose
 * class is the requested class or one of its supertypes. When several entries match, the earliest
 * one wins.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList encoders = new ArrayList();

    @Nullable
    public final synchronized <Z> ResourceLoader<Z> findEncoder(@NonNull Class<Z> cls) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.encoders.get(i);
            // Example: an entry registered for Object matches every requested class, so it shadows
            // any later, more specific entry.
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        // Null also results when the list is empty.
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceLoader<T> encoder;

        public EncoderEntry(@NonNull Class<T> cls, @NonNull ResourceLoader<T> resourceLoader) {
            this.dataClass = cls;
            this.encoder = resourceLoader;
        }
    }
}
