package app.ui;

import java.io.Serializable;

/**
 * Base of the compiled Kotlin function references (the role of Kotlin's FunctionReferenceImpl).
 * Like LambdaBase it stays off kotlin.Function, so that a subclass can implement a typed FunctionN.
 */
public abstract class FunctionReferenceBase<R> implements ArityFunction<R>, Serializable {
    private final int arity;
    protected final Object receiver;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
