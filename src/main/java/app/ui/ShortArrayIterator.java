/*
 * Iterates a short array for the Kotlin ShortIterator base, which boxes nextShort into next;
 * position counts the values already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayIterator extends kotlin.collections.ShortIterator {
   public int position;
   public final short[] array;

   public ShortArrayIterator(short[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final short nextShort() {
      try {
         short[] values = this.array;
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
