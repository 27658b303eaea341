/*
 * Callback contract for a JSON request, signalling either a failure or a string with its parsed
 * object.
 */
package app.ui;

import org.json.JSONObject;

public interface JsonCallback {
    void onFailure();

    void onSuccess(String str, JSONObject jSONObject) throws Exception;
}
