/*
 * Forwards JSON request results to a login callback: success sends the result's string form to
 * onMessage, and failure passes the error response to onError.
 */
package app.ui;

import org.json.JSONObject;

/**
 * 回调转发器
 */
public final class ResultForwarder implements JsonHttpRequest.RequestCallback {
    public final LoginCallback target;

    public ResultForwarder(LoginResultHandler2 handler) {
        this.target = handler;
    }

    @Override
    public void onSuccess(Object jsonObject) {
        LoginCallback handler = this.target;
        String responseStr = jsonObject.toString();
        handler.onMessage(responseStr);

        // onResponse is called only when the result is a JSONObject, and always after onMessage.
        if (jsonObject instanceof JSONObject) {
            handler.onResponse("");
        }
    }

    @Override
    public void onFailure(ApiResponse errorMsg) {
        this.target.onError(errorMsg);
    }
}
