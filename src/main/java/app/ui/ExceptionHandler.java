package app.ui;

public interface ExceptionHandler extends ExecutionContext.Element {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    void handleException(ExecutionContext context, Throwable exception);

    final class Companion implements ExecutionContext.Key<ExceptionHandler> {
        public static final Companion INSTANCE = new Companion();
    }
}
