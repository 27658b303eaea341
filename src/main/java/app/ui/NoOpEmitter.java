package app.ui;

/**
 * Discards every value and returns VoidValue.instance without suspending.
 */
public final class NoOpEmitter implements FlowCollector<Object> {
  public static final NoOpEmitter instance;

  @Override
  public final Object emit(Object value, Continuation<? super VoidValue> continuation) {
    return VoidValue.instance;
  }

  static {
    NoOpEmitter noOpEmitter = new NoOpEmitter();
    instance = noOpEmitter;
  }
}
