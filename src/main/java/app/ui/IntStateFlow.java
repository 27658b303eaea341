package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IntStateFlow extends SharedFlowImpl<Integer> implements ValueProvider2 {
   public IntStateFlow(int initialValue) {
      super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
      this.tryEmit(initialValue);
   }

   // Returns the most recently replayed value from the ring buffer
   @Override
   public final Object getValue() {
      Integer value;
      synchronized (this) {
         Object[] slots = this.buffer;
         Intrinsics.checkNotNull(slots);
         value = ((Number) slots[(int) (this.replayIndex
               + (int) (this.getHead() + this.bufferSize - this.replayIndex) - 1L) & slots.length - 1])
               .intValue();
      }
      return value;
   }
}
