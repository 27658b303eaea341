/*
 * Iterates a long array for the Kotlin LongIterator base, which boxes nextLong into next; position
 * counts the values already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class LongArrayIterator extends kotlin.collections.LongIterator {
   public int position;
   public final long[] array;

   public LongArrayIterator(long[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final long nextLong() {
      try {
         long[] values = this.array;
         int index = this.position++;
         return values[index];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Restores position after the failed read, so hasNext stays false and repeated calls keep
         // throwing NoSuchElementException.
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
