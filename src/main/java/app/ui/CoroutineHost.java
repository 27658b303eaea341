package app.ui;

public interface CoroutineHost {
    ScopeContext getCoroutineContext();
}
