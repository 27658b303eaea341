/*
 * Suspends a caller until this object's value becomes final, then returns the unwrapped value or
 * throws the stored failure. When the value is already final, it returns at once. Otherwise it
 * registers a subscriber task and waits on it. Incoming results go to checkResult.
 */
package app.ui;

public final class ChannelSender<T> extends EventData implements ResultFilter<T> {
    public ChannelSender() {
        super(true);
        initValue(null);
    }

    @Override
    public final Object receive(_animate$1 continuation) {
        try {
            Object state;
            Object value;
            // Poll until the state is final or a waiter can be registered.
            do {
                state = pollValue();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    value = AppUtils.unwrapSelected(state);
                    return value;
                }
            } while (waitFor(state) < 0);
            CancellableTask task = new EventData.Subscriber<>(ArrayUtils.wrap(continuation), this);
            task.start();
            Disposable2 disposableHandle = registerHandle(new ResumeTask(task, 1));
            task.setHandle(new DisposeOnCancel(disposableHandle));
            value = task.await();
            return value;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean handleResult(VoidValue newValue) {
        return checkResult(newValue);
    }

    /**
     * Throws any throwable unchecked through the generic cast. It is declared to return
     * RuntimeException only so that callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
