package app.ui;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy in PUBLICATION mode (kotlin.SafePublicationLazyImpl is internal to the runtime, so
 * this hands on to the lazy that LazyKt makes for that mode).
 */
public final class SafePublicationLazyImpl<T> implements Lazy<T>, Serializable {
    private final Lazy<T> lazy;

    public SafePublicationLazyImpl(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
