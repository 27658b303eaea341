/*
 * Read-only reversed view over a list that keeps the list itself, so later changes to it show
 * through.
 */
package app.ui;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ReversedList<T> extends AbstractList<T> {
   public final List<T> items;

   public ReversedList(List<? extends T> items) {
      this.items = (List<T>) items;
   }

   public final int size() {
      return this.items.size();
   }

   public final T get(int index) {
      // Index i maps to lastIndex minus i, so for three items get(0) reads item 2; an empty list
      // has range 0..-1 and every index throws.
      if ((new IntRange(0, CollectionsKt.getLastIndex(this))).contains(index)) {
         index = CollectionsKt.getLastIndex(this) - index;
         return this.items.get(index);
      } else {
         StringBuilder message = BuilderUtils.newBuilderWithInt("Element index ", index, " must be in range [");
         message.append((new IntRange(0, CollectionsKt.getLastIndex(this))));
         message.append("].");
         throw new IndexOutOfBoundsException(message.toString());
      }
   }
}
