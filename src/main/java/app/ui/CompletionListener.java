/*
 * Callback interface with separate finish and success notifications.
 */
package app.ui;

/**
 * 完成监听器
 */
public interface CompletionListener {
    void onFinish();
    void onSuccess();
}
