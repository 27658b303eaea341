package app.ui;

import androidx.annotation.NonNull;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An {@link Iterator} wrapper, which returns an [IndexedValue]
 * for each element returned by the specified [iterator],
 * containing the element and the corresponding index.
 */
@SuppressWarnings({"BooleanMethodIsAlwaysInverted" })
public final class IndexingIterator<T> implements Iterator, KMappedMarker {

	public final Iterator<T> iterator;

	public int index;

	/**
	 * Creates an iterator wrapper, which counts
	 * the number of returned elements and provides the result as [IndexedValue].
	 *
	 * @param iterator [Iterator] to count the elements of.
	 */
	public IndexingIterator(@NonNull Iterator<? extends T> iterator) {
		Intrinsics.checkNotNullParameter(iterator, "iterator");
		this.iterator = (Iterator<T>) iterator;
	}

	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@NonNull
	public final Object next() {
		int index = this.index;
		this.index = index + 1;
		if (index < 0) {
			CollectionsKt.throwIndexOverflow();
		}

		return new IndexedValue<>(index, iterator.next());
	}

	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

}
