package app.ui;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int DEFAULT_KEY = 0;

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final class Key implements CoroutineContext.Key2<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
