package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class SafeCastKey<B extends KeyedContext.Element, E extends B> implements KeyedContext.Key<E> {
   public final KeyedContext.Key<?> baseKey;
   public final Function1<KeyedContext.Element, E> safeCast;

   public SafeCastKey(KeyedContext.Key<B> baseKey, Function1<? super KeyedContext.Element, ? extends E> safeCast) {
      ParamChecks.checkNotNull(baseKey, "baseKey");
      ParamChecks.checkNotNull(safeCast, "safeCast");
      this.safeCast = (Function1<KeyedContext.Element, E>)safeCast;
      // A wrapped key is unwrapped so that the innermost base key is stored
      boolean isWrapped = baseKey instanceof SafeCastKey;
      KeyedContext.Key<?> resolvedKey;
      if (isWrapped) {
         resolvedKey = ((SafeCastKey)baseKey).baseKey;
      } else {
         resolvedKey = baseKey;
      }

      this.baseKey = resolvedKey;
   }
}
