/*
 * Base class for suspend lambdas: a continuation that records its function arity and, when no
 * completion is attached, describes itself as a lambda.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends ContinuationImpl implements ArityFunction<Object> {
    private final int arity;

    public SuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion, the text comes from LambdaRenderer; otherwise ContinuationImpl's own
        // toString is used.
        if (getCompletion() == null) {
            Reflection.reflectionFactory.getClass();
            String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNull(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }

    public SuspendLambda(int i) {
        // Passes null as the completion continuation and keeps only the arity.
        this(i, null);
    }
}
