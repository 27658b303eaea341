/*
 * Iterates a float array for the Kotlin FloatIterator base, which boxes nextFloat into next;
 * position counts the values already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.collections.FloatIterator;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayIterator extends FloatIterator {
   public int position;
   public final float[] array;

   public FloatArrayIterator(float[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final float nextFloat() {
      try {
         float[] values = this.array;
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
