/*
 * Wraps a Continuation and forwards a finished state to it, unwrapping the state with
 * AppUtils2.getOrThrow first. resumeDirect resumes the wrapped continuation in place. onFinish
 * instead resumes its intercepted form through the cancellable dispatch path. The instance reports
 * itself as cancellable.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumableContinuation<T> extends ContinuationBase<T> implements StackFrame {
   public final Continuation<T> continuation;

   @Override
   public void resumeDirect(Object state) {
      Continuation<T> delegate = this.continuation;
      delegate.resumeWith(AppUtils2.getOrThrow(state));
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation<T> delegate = this.continuation;
      // Returns null when the wrapped continuation is not a StackFrame, which ends the frame chain
      // here.
      return delegate instanceof StackFrame ? (StackFrame)delegate : null;
   }

   @Override
   public final boolean isCancellable() {
      return true;
   }

   public ResumableContinuation(Continuation continuation, CoroutineContext context) {
      super(context, true);
      this.continuation = continuation;
   }

   @Override
   public void onFinish(Object state) {
      DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), AppUtils2.getOrThrow(state), null);
   }
}
