/*
 * Keeps decoder registrations grouped under string keys, remembers the order in which keys were
 * first requested, and reports which output classes can be produced from a given input type and
 * assigned to a requested type. Both methods lock the registry itself.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SubscriberRegistry {

    public static final class Registration<T, R> {

        @NonNull
        public final Class<T> inputType;

        @NonNull
        public final Class<R> outputType;

        public final ResourceDecoder2<T, R> converter;

        public Registration(@NonNull Class<T> inputType, @NonNull Class<R> outputType, ResourceDecoder2<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }
    }

    public final ArrayList keys = new ArrayList();
    public final HashMap registrations = new HashMap();

    /**
     * For an unseen key, an empty list is created, stored and returned. The live list is returned,
     * so callers add registrations to it directly, outside this lock.
     */
    @NonNull
    public synchronized List<Registration<?, ?>> getRegistrations(@NonNull String key) {
        List<Registration<?, ?>> running;
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        running = (List) this.registrations.get(key);
        if (running == null) {
            running = new ArrayList<>();
            this.registrations.put(key, running);
        }

        return running;
    }

    @NonNull
    public synchronized <T, Z> ArrayList<Class<Z>> findConverters(@NonNull Class<T> paramClass,
            @NonNull Class<Z> paramClass1) {
        ArrayList<Class<Z>> active = new ArrayList<>();

        // Keys are walked in first-seen order, so outputs from earlier keys come first in the
        // result.
        for (String str : (ArrayList<String>) this.keys) {
            List<Registration<?, ?>> list = (List<Registration<?, ?>>) this.registrations.get(str);

            if (list == null) {
                continue;
            }

            for (Registration<?, ?> registration : list) {
                // The input matches if the registration accepts a supertype of paramClass, and the
                // output matches if it produces a subtype of paramClass1. For example, a
                // registration from Object to Bitmap matches a request from InputStream to Object.
                if (registration.inputType.isAssignableFrom(paramClass) &&
                        paramClass1.isAssignableFrom(registration.outputType)) {
                    // The same output class from several registrations is listed once, found by a
                    // linear contains check.
                    if (!active.contains(registration.outputType)) {
                        active.add((Class<Z>) registration.outputType);
                    }
                }
            }
        }

        return active;
    }
}
