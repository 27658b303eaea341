package app.ui;

public final class ParamBuffer {

    public final ExecutionContext context;

    public final ContextElement<Object>[] elements;

    public final Object[] values;

    public int count;

    public ParamBuffer(ExecutionContext executionContext, int i) {
        this.context = executionContext;
        this.values = new Object[i];
        this.elements = new ContextElement[i];
    }
}
