/*
 * Shared empty item source: iteration yields nothing, and every page lookup returns the same
 * singleton, so paging never leaves the empty state.
 */
package app.ui;

import java.util.Iterator;

public final class EmptySequence implements ItemSource, PagedSource {
    public static final EmptySequence instance = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }

    @Override
    public final ItemSource getPageAt(int pageIndex) {
        return instance;
    }

    @Override
    public final ItemSource getPageAfter(int pageIndex) {
        return instance;
    }
}
