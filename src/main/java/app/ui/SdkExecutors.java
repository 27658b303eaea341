package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The conversion SDK's thread pool, made on first use. */
public final class SdkExecutors {
    public static final Lazy<Object> executor = LazyKt.lazy(() -> RuntimeExecutors.EXECUTOR_FACTORY.create(new Object[0]));
}
