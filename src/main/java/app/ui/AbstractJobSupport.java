/*
 * Base for nodes that sit in a job's state and can remove themselves from it. dispose reads the
 * job's state and, when that state is this node, compare-and-sets it to AppUtils.TRUE_BOX. The job
 * field must be assigned before getJob, dispose or toString are called, because getJob throws
 * while it is null. As an Incomplete, the node always reports itself active and has no self job.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractJobSupport extends CancelHandler2 implements Disposable2, Incomplete {
   public EventData job;

   /**
    * Returns job, or raises Kotlin's uninitialized-property error when it is unset; the throw null
    * after that call only satisfies the compiler, since the call itself throws.
    */
   public final EventData getJob() {
      EventData current = this.job;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("job");
         throw null;
      }
   }

   @Override
   public final void dispose() {
      EventData j = this.getJob();

      while(true) {
         Object state = j.getState();
         // When the state is not a node of this kind, 蝸餺閃喍 runs only if the state is an Incomplete
         // with a non-null self, and disposal then ends.
         if (!(state instanceof AbstractJobSupport)) {
            if (state instanceof Incomplete && ((Incomplete)state).getSelf() != null) {
               this.蝸餺閃喍();
            }

            return;
         }

         // A different node in the state means this node is no longer installed, so nothing is
         // swapped.
         if (state != this) {
            break;
         }

         // Swap this node out of the job's state; retry only while the state is still this node
         ActivationState replacement = AppUtils.TRUE_BOX;
         AtomicReferenceFieldUpdater updater = EventData.STATE_UPDATER;

         boolean replaced;
         while(true) {
            if (updater.compareAndSet(j, state, replacement)) {
               replaced = true;
               break;
            }

            // If the CAS failed because the field changed, the outer loop rereads the state and
            // classifies it again.
            if (updater.get(j) != state) {
               replaced = false;
               break;
            }
         }

         if (replaced) {
            break;
         }
      }
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final SelfActiveJob getSelf() {
      return null;
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + IdentityUtils.toHexString((Object)this) + "[job@" + IdentityUtils.toHexString((Object)this.getJob()) + ']';
   }

}
