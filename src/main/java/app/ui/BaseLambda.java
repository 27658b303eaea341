package app.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled Kotlin lambdas under another name: Kotlin's Lambda.
 */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
