/*
 * Iterates a double array for the Kotlin DoubleIterator base, which boxes nextDouble into next;
 * position counts the values already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayIterator extends kotlin.collections.DoubleIterator {
   public int position;
   public final double[] array;

   public DoubleArrayIterator(double[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final double nextDouble() {
      try {
         double[] values = this.array;
         int index = this.position++;
         return values[index];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Puts position back after the out-of-range read, so it never passes the length and each
         // extra call fails the same way.
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
