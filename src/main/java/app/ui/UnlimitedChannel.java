package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnlimitedChannel<E> extends AbstractChannel<E> {

    @Override
    public final boolean isBuffered() {
        return true;
    }

    @Override
    public final boolean isConflated() {
        return true;
    }

    @Override
    public final boolean isRendezvous() {
        return true;
    }

    @Override
    public final boolean isUnlimited() {
        return true;
    }
    /**
     * Passes the function unchanged to AbstractChannel; this class only adds the four capability
     * flags.
     */
    public UnlimitedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }
}
