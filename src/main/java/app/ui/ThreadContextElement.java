package app.ui;

public interface ThreadContextElement<S> extends ThreadContext.Element {
    void restoreThreadContext(ThreadContext threadContext, S s0);

    S updateThreadContext(ThreadContext threadContext);
}
