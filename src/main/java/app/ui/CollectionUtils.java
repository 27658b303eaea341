package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the quiz and group screens; each hands on to kotlin.collections.CollectionsKt where it has the member. */
public final class CollectionUtils {

    /** A random element, drawn with the given sampler; an empty collection has none. */
    public static Object random(Collection<?> collection, Sampler sampler) {
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return CollectionsKt.elementAt(collection, sampler.sample(collection.size()));
    }

    public static int collectionSize(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static Object elementAt(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList toMutableList(Collection<?> collection) {
        return new ArrayList<>(collection);
    }
}
