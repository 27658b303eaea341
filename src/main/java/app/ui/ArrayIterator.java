/*
 * Walks a generic array front to back as a read-only Iterator: hasNext compares position with the
 * array length, next reads the slot and then advances, and remove always throws.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
   public int position;
   public final T[] array;

   public ArrayIterator(T[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final T next() {
      try {
         T element = this.array[this.position++];
         return element;
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undo the increment so position stays at the length and every later call throws again;
         // e.g. with length 2, the third next tries index 2, position goes to 3 and then back to
         // 2.
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
