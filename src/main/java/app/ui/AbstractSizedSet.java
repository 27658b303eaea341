/*
 * Base for mutable sets, seen by Kotlin as a mutable set, whose subclasses supply add and the
 * element count that size reports.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {

    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return this.getSize();
    }
}
