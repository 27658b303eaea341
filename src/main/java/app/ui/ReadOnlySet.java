/*
 * Read-only set base that is equal to any Set with the same size whose elements it all contains,
 * and hashes as the sum of element hashes, as the Set contract asks.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;

public abstract class ReadOnlySet<E> extends AbstractCollection<E> implements Set<E> {
    public static final Companion Companion = new Companion();

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this ||
                (obj instanceof Set && size() == ((Set<?>) obj).size() && containsAll((Set<?>) obj));
    }

    @Override
    public int hashCode() {
        // Order-independent sum of the element hash codes
        int hashCode = 0;
        Iterator<E> iterator = iterator();
        while (iterator.hasNext()) {
            E element = iterator.next();
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }

    public static final class Companion {
    }
}
