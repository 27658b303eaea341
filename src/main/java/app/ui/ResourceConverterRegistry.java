/*
 * Records converters from a source class to a target class and answers which targets can be
 * reached from a given source type. A lookup first checks direct assignability. Otherwise it scans
 * the registered entries under the instance lock.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResourceConverterRegistry {
    public static final class ConverterEntry<Z, R> {
        public final ResourceTranscoder<Z, R> converter;
        public final Class<R> targetClass;
        public final Class<Z> sourceClass;

        public ConverterEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass, @NonNull ResourceTranscoder<Z, R> converter) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.converter = converter;
        }
    }

    /**
     * Read under the instance lock in getConvertersFor. The list is public, so writers elsewhere
     * must use the same lock.
     */
    public final ArrayList<ConverterEntry<?, ?>> converters = new ArrayList();

    @NonNull
    public final synchronized <Z, R> ArrayList<Class<R>> getConvertersFor(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass) {
        ArrayList<Class<R>> arrayList;
        arrayList = new ArrayList();
        // A source that is already a subtype of the target needs no converter, so the list holds
        // the target once.
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
            return arrayList;
        }
        Iterator it = this.converters.iterator();
        while (it.hasNext()) {
            ConverterEntry converterEntry = (ConverterEntry) it.next();
            // An entry matches when it accepts a supertype of the source and produces a subtype of
            // the target. The list gets targetClass once per match, so two matching entries give
            // it twice.
            if (converterEntry.sourceClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(converterEntry.targetClass)) {
                arrayList.add(targetClass);
            }
        }
        return arrayList;
    }
}
