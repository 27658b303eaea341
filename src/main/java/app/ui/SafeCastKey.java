/*
 * Coroutine context key that pairs a base key with a safe-cast function from any Element to the
 * subtype E, after null-checking both. When the given base key is itself a SafeCastKey, that key's
 * stored base key is kept instead, so nested keys resolve to the root key.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class SafeCastKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
   public final CoroutineContext.Key<?> baseKey;
   public final Function1<CoroutineContext.Element, E> safeCast;

   public SafeCastKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
      ParamChecks.checkNotNull(baseKey, "baseKey");
      ParamChecks.checkNotNull(safeCast, "safeCast");
      this.safeCast = (Function1<CoroutineContext.Element, E>)safeCast;
      // A wrapped key is unwrapped so that the innermost base key is stored
      boolean isWrapped = baseKey instanceof SafeCastKey;
      CoroutineContext.Key<?> resolvedKey;
      if (isWrapped) {
         // Example: if key B is a SafeCastKey built on root key K, a new key built on B stores K,
         // not B.
         resolvedKey = ((SafeCastKey)baseKey).baseKey;
      } else {
         resolvedKey = baseKey;
      }

      this.baseKey = resolvedKey;
   }
}
