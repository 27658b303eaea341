/*
 * Forwards lifecycle events to registered image targets. The set is backed by a WeakHashMap, so it
 * holds targets weakly and a collected target simply drops out.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakLifecycleObserver implements LifecycleListener {
   public final Set<ImageTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

   @Override
   public final void onDestroy() {
      // Iterates the list from ImageUtils.copyNonNull, not the weak set itself, so the loop does
      // not walk the live set.
      for (ImageTarget<?> target : (ArrayList<ImageTarget<?>>) ImageUtils.copyNonNull(this.observers)) {
         target.onDestroy();
      }
   }

   @Override
   public final void onStart() {
      for (ImageTarget<?> target : (ArrayList<ImageTarget<?>>) ImageUtils.copyNonNull(this.observers)) {
         target.onStart();
      }
   }

   @Override
   public final void onStop() {
      for (ImageTarget<?> target : (ArrayList<ImageTarget<?>>) ImageUtils.copyNonNull(this.observers)) {
         target.onStop();
      }
   }
}
