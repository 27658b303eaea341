/*
 * Flow collector that drops every emitted value and returns the VoidValue instance at once; one
 * shared instance is created when the class loads.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpEmitter implements FlowCollector<Object> {
  public static final NoOpEmitter instance;

  @Override
  public final Object emit(Object value, Continuation<? super Unit> continuation) {
    return VoidValue.instance;
  }

  static {
    NoOpEmitter noOpEmitter = new NoOpEmitter();
    instance = noOpEmitter;
  }
}
