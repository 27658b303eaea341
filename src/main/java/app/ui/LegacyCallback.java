/*
 * Deprecated callback interface declaring start and finish notifications.
 */
package app.ui;

@Deprecated
public interface LegacyCallback {

    void onStart();

    void onFinish();
}
