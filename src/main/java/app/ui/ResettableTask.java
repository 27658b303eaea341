package app.ui;

/**
 * Base of a task that can be reset (PatchRegistry.PatchedBaseTask).
 */
public abstract class ResettableTask {
    public abstract void onReset();
}
