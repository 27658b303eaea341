package app.ui;

import java.util.concurrent.Executor;

/** Executor that runs each command on the calling thread; every mode behaves the same. */
public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) { this.mode = mode; }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
