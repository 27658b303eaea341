package app.ui;

/**
 * Told when the module it belongs to is set up (BaseTask).
 */
public interface ConfigListener {
    void onInit();
}
