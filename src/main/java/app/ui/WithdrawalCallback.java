/*
 * Adapts a JsonHttpRequest result to a LoginCallback. Every success first passes the payload's
 * string form to onMessage. A JSONArray payload is then parsed element by element into
 * WithdrawalRecord objects and delivered as a list through onResponse. Failures go straight to
 * onError with the ApiResponse.
 */
package app.ui;

import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class WithdrawalCallback implements JsonHttpRequest.RequestCallback {
    public final LoginCallback callback;

    public WithdrawalCallback(RecordCallback recordCallback) {
        this.callback = recordCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginCallback loginCallback = this.callback;
        // The payload must be non-null, because toString runs before any type check.
        loginCallback.onMessage(obj.toString());
        // Payloads that are not an array produce no onResponse call.
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // An element that fails to parse is logged and skipped, so three elements with one
                // bad one yield a list of two.
                try {
                    arrayList.add(WithdrawalRecord.fromJson(jSONArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            loginCallback.onResponse(arrayList);
        }
    }

    @Override
    public final void onFailure(ApiResponse apiResponse) {
        this.callback.onError(apiResponse);
    }
}
