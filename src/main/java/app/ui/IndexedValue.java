/*
 * Immutable pairing of an int index with a value, compared and hashed on both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
   public final int index;
   public final T value;

   public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
   }

   /**
    * Equal only to another IndexedValue with the same index and a value equal by
    * Intrinsics.areEqual, which treats two nulls as equal.
    */
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue that = (IndexedValue)other;
         if (this.index != that.index) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines as index hash times 31 plus value hash, with a null value counting as 0; index 2
    * with a null value gives 62.
    */
   public final int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      byte multiplier = 31;
      Object value = this.value;
      int valueHash;
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      return indexHash * multiplier + valueHash;
   }

   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
