/*
 * Adapts a JSON HTTP request callback to a LoginCallback. Every success object is forwarded as
 * text, a JSONObject body is also parsed into a ValuePair, and failures pass the ApiResponse
 * straight through.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonResponseCallback implements JsonHttpRequest.RequestCallback {
    public final LoginCallback listener;

    public JsonResponseCallback(LoginCallback loginCallback) {
        this.listener = loginCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // This runs before the type check, so onMessage fires for any success object, and a null
        // obj throws here.
        this.listener.onMessage(obj.toString());
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            ValuePair valuePair = new ValuePair();
            // A missing key gives 0 for code and -1.0 for amount.
            valuePair.code = jSONObject.optInt("awn");
            valuePair.amount = jSONObject.optDouble("wr", -1.0d);
            this.listener.onResponse(valuePair);
        }
    }

    @Override
    public final void onFailure(ApiResponse apiResponse) {
        this.listener.onError(apiResponse);
    }
}
