package app.ui;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the name the code uses, handing on to the stdlib.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a collection, else 10 (Kotlin's collectionSizeOrDefault(iterable, 10)). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
