/*
 * Combines a readable and writable value with a compare-and-set update.
 */
package app.ui;

public interface AtomicValue<T> extends ValueProvider2<T>, ValueSink<T> {
  boolean compareAndSet(T t, T t2);

  @Override
  T getValue();

  void setValue(T t);
}
