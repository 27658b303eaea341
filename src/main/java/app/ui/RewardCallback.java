/*
 * Adapts a JSON request callback to a LoginCallback: a success is forwarded as a message and then
 * as a parsed reward holder, and a failure is forwarded as an error.
 */
package app.ui;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class RewardCallback implements JsonHttpRequest.RequestCallback {
  @NonNull
  public final LoginCallback listener;

  @Override
  public final void onSuccess(@NonNull Object data) {
    String msg = data.toString();
    // The text form is sent first, for any data type, before the type check.
    listener.onMessage(msg);

    if (data instanceof JSONObject) {
      TimestampHolder reward = new TimestampHolder();
      JSONObject data2 = (JSONObject) data;
      data2.optInt("rewardType");
      data2.optLong("number");
      // Only amount is kept, stored in timestampMillis; optLong yields 0 when the key is absent or
      // not numeric.
      reward.timestampMillis = data2.optLong("amount");
      data2.optLong("totalNumber");
      data2.optLong("totalAmount");
      data2.optLong("tomorrow");
      data2.optLong("tomorrowAmount");
      data2.optLong("tomorrowTotal");
      data2.optLong("tomorrowTotalAmount");
      data2.optBoolean("limit", false);
      listener.onResponse(reward);
    } else {
      // Data that is not a JSON object still produces an onResponse call, with null.
      listener.onResponse(null);
    }
  }

  @Override
  public final void onFailure(@NonNull ApiResponse apiResponse) {
    listener.onError(apiResponse);
  }

  public RewardCallback(@NonNull LoginCallback listener) {
    this.listener = listener;
  }

}
