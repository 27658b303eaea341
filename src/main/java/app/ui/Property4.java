/*
 * Property read on a receiver of type T. get and getDelegate take that receiver, and both the
 * property and its getter can be invoked as functions from T to V.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface Property4<T, V> extends Property3<V>, Function1<T, V> {
   @Override
   Object call(Object... args);

   Object getDelegate(T receiver);

   Getter<T, V> getGetter();

   V get(T receiver);

   interface Getter<T, V> extends Property3.Getter<V>, Function1<T, V> {
      @Override
      Object call(Object... args);
   }
}
