/*
 * Single-method callback that passes a token and a payload string to onResult.
 */
package app.ui;

public interface ResultCallback2 {
    void onResult(String token, String jsonPayload);
}
