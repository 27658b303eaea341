/*
 * Base for function objects that report a fixed arity, set once at construction, and render
 * themselves as text through LambdaRenderer instead of the default object string.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaBase<R> implements ArityFunction<R>, Serializable {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        Reflection.reflectionFactory.getClass();
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");

        return renderLambdaToString;
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
