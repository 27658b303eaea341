/*
 * Builds one MainDispatcher when the class is first initialized. It loads every registered
 * MainDispatcherFactory through ServiceLoader, picks the one with the highest load priority, and
 * passes it the full list of factories found. If no dispatcher results, class initialization fails
 * with an IllegalStateException.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

public final class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int mode = SystemConfig.mode;
        MainDispatcher dispatcher = null;
        String fastLoaderProperty = null;
        try {
            // Under a security manager this read can throw SecurityException, and the property is
            // then treated as unset.
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }
        // Loading uses the factory interface's own class loader, and the lazy iterator is drained
        // into a list so the factories can be scanned and then handed whole to createDispatcher.
        List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
        // Pick the factory with the highest load priority
        Iterator it = factories.iterator();
        Object best;
        if (!it.hasNext()) {
            best = null;
        } else {
            best = it.next();
            if (it.hasNext()) {
                int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object next = it.next();
                    int priority = ((MainDispatcherFactory) next).getLoadPriority();
                    // Strict comparison keeps the earliest factory on ties, so priorities 2, 5, 5
                    // select the first factory with 5.
                    if (maxPriority < priority) {
                        best = next;
                        maxPriority = priority;
                    }
                } while (it.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
        if (mainDispatcherFactory != null) {
            try {
                dispatcher = mainDispatcherFactory.createDispatcher(factories);
            } catch (Throwable th) {
                // A failed creation is reported with its original cause.
                mainDispatcherFactory.hintOnError();
                throw new IllegalStateException("Failed to create the Main dispatcher", th);
            }
        }
        // Covers both cases: no factory was registered, or the chosen factory returned null.
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Because this runs in a static initializer, any exception above makes later uses of this
        // class fail with NoClassDefFoundError.
        mainDispatcher = dispatcher;
    }
}
