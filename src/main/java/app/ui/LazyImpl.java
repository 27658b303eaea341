package app.ui;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first use, under a lock (AppUtils.newSafeLazy); hands on to Kotlin's lazy. */
public final class LazyImpl<T> implements Lazy<T>, Serializable {
    private final Lazy<T> delegate;

    public LazyImpl(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
