/*
 * A cancellation exception that carries the flow collector it was raised for and a fixed message,
 * and never records a stack trace.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector<?> owner;

    public AbortFlowException(@NotNull FlowCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @NotNull
    @Override
    public final Throwable fillInStackTrace() {
        // Not calling super skips the stack walk, which keeps each throw cheap.
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable) this;
    }
}
