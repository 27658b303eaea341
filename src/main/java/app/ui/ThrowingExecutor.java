package app.ui;

import java.util.concurrent.Executor;

/**
 * Stub Executor whose methods always throw {@link NullPointerException}.
 */
public final class ThrowingExecutor implements Executor {

    /**
     * Every call throws, so no command given to this executor ever runs.
     */
    @Override
    public void execute(Runnable command) {
        throw new NullPointerException();
    }

    @Override
    public String toString() {
        throw new NullPointerException();
    }
}
