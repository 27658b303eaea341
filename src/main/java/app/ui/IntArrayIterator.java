/*
 * Iterates an int array for the Kotlin IntIterator base, which boxes nextInt into next; position
 * counts the values already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayIterator extends kotlin.collections.IntIterator {
   public int position;
   public final int[] array;

   public IntArrayIterator(int[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final int nextInt() {
      try {
         int[] values = this.array;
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
