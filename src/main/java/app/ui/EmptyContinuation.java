package app.ui;

import app.ui.ce;
import app.ui.le;
import app.ui.qj;

// Continuation that ignores whatever it is resumed with.
public final class EmptyContinuation implements ce<Object> {
    /**
     * Shared instance; it holds no state, so one object serves every caller.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public le getContext() {
        return qj.垡玖;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
