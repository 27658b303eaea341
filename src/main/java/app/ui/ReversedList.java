package app.ui;

import java.util.List;

import kotlin.ranges.IntRange;

public final class ReversedList<T> extends AbstractReadOnlyList<T> {
   public final List<T> items;

   public ReversedList(List<? extends T> items) {
      this.items = (List<T>) items;
   }

   public final int getSize() {
      return this.items.size();
   }

   public final T get(int index) {
      if ((new IntRange(0, ArrayUtils.getLastIndex(this))).contains(index)) {
         index = ArrayUtils.getLastIndex(this) - index;
         return this.items.get(index);
      } else {
         StringBuilder message = BuilderUtils.newBuilderWithInt("Element index ", index, " must be in range [");
         message.append((new IntRange(0, ArrayUtils.getLastIndex(this))));
         message.append("].");
         throw new IndexOutOfBoundsException(message.toString());
      }
   }
}
