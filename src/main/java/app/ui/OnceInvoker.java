/*
 * Cancellation handler that calls its function at most once. Repeated calls through invoke or
 * onCancellation after the first do nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

public final class OnceInvoker extends BaseStyleHolder {
    public final Function1<Throwable, VoidValue> handler;
    private volatile int _invoked = 0;
    /**
     * This updater works on the volatile _invoked field, which avoids a separate atomic object per
     * instance.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked");

    public OnceInvoker(Function1<? super Throwable, VoidValue> function) {
        this.handler = (Function1<Throwable, VoidValue>) function;
    }

    @Override // app.ui.BaseStyleHolder
    public final void onCancellation(Throwable th) {
        // The compare-and-set from 0 to 1 succeeds for one caller only, even when several threads
        // race.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final VoidValue invoke(Throwable obj) {
        onCancellation((Throwable) obj);
        return VoidValue.instance;
    }
}
