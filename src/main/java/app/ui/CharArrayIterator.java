/*
 * Iterates a char array for the Kotlin CharIterator base, which boxes nextChar into next; position
 * counts the chars already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class CharArrayIterator extends kotlin.collections.CharIterator {
   public int position;
   public final char[] array;

   public CharArrayIterator(char[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final char nextChar() {
      try {
         char[] values = this.array;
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
