package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class IntStateFlow extends SharedFlowImpl<Integer> implements ValueProvider2<Integer> {
   public IntStateFlow(int initialValue) {
      super(1, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
      this.tryEmit(initialValue);
   }

   // Returns the most recently replayed value from the ring buffer
   @Override
   public final Integer getValue() {
      Integer value;
      synchronized (this) {
         value = this.getLastReplayedLocked();
      }
      return value;
   }

   // Emits the last replayed value plus delta
   public final void increment(int delta) {
      synchronized (this) {
         this.tryEmit(this.getLastReplayedLocked() + delta);
      }
   }

   // Kotlin's collect never returns normally, so its Continuation type differs from Flow's in Java's eyes
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      return super.collect(collector, continuation);
   }
}
