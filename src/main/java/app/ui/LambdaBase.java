package app.ui;

import java.io.Serializable;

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
        Intrinsics.checkNotNullValue(renderLambdaToString, "renderLambdaToString(this)");

        return renderLambdaToString;
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
