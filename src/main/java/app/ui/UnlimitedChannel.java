/*
 * Channel that reports its buffer as always empty and always full, and hands a Function1 over its
 * element type to AbstractChannel.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnlimitedChannel<E> extends AbstractChannel<E> {

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return true;
    }
    /**
     * The function is passed unchanged to the AbstractChannel constructor.
     */
    public UnlimitedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }
}
