/*
 * Turns a successful balance reply into a TimedValue for a LoginCallback. Every success first
 * gives the raw response text to the listener's onMessage. Only a JSONObject body goes further: it
 * is turned into a TimedValue, given user level details from the nested userExtInfo object, and
 * passed to onResponse. Failures go to onError unchanged.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BalanceResponseHandler implements JsonHttpRequest.RequestCallback {
    /**
     * Read on every callback, so a null listener makes the first success or failure throw
     * NullPointerException.
     */
    public final LoginCallback listener;

    public BalanceResponseHandler(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        // toString runs before the type check, so onMessage fires even for replies that are not
        // JSON objects, and a null obj would throw here.
        String message = obj.toString();
        LoginCallback callback = this.listener;
        callback.onMessage(message);
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            TimedValue timedValue = new TimedValue();
            jSONObject.optLong("number");
            // optLong yields 0 when a key is missing or not numeric, so an absent amount leaves
            // timestamp at 0; amount is stored in timestamp and show_amount in duration.
            timedValue.timestamp = jSONObject.optLong("amount");
            timedValue.duration = jSONObject.optLong("show_amount");
            jSONObject.optString("ratio");
            jSONObject.optBoolean("todayAlready");
            jSONObject.optLong("todayEarnNumber");
            jSONObject.optLong("totalEarnNumber");
            jSONObject.optInt("dailyMaxTimes");
            jSONObject.optInt("alreadyTimes");
            jSONObject.optInt("level");
            ArrayList arrayList = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray("amountList");
            // A missing or non-array amountList is skipped as a whole, and entries that are not
            // objects are skipped one by one.
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        PageStore pageStore = new PageStore();
                        optJSONObject.optString("code");
                        optJSONObject.optLong("amount");
                        optJSONObject.optInt("status");
                        optJSONObject.optInt("type");
                        optJSONObject.optString("oneTimeUniqueId");
                        optJSONObject.optInt("dailyWithdrawalTimes");
                        optJSONObject.optInt("level");
                        optJSONObject.optInt("alreadyLoginDays");
                        optJSONObject.optInt("needLoginDays");
                        optJSONObject.optLong("number");
                        optJSONObject.optInt("needGoldBeanWithdrawalTimes");
                        optJSONObject.optInt("alreadyGoldBeanWithdrawalTimes");
                        arrayList.add(pageStore);
                    }
                }
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("userExtInfo");
            // Without userExtInfo the payload stays unset; optDouble yields NaN for a missing key,
            // while optInt yields 0.
            if (optJSONObject2 != null) {
                UserInfo userInfo = new UserInfo();
                userInfo.level = optJSONObject2.optInt("userLevel");
                userInfo.levelUpgradeProgress = optJSONObject2.optDouble("userLevelUpgradeProgress");
                userInfo.usageProgress = optJSONObject2.optInt("usageProgress");
                userInfo.withdrawalRatio = optJSONObject2.optDouble("withdrawalRatio");
                timedValue.payload = userInfo;
            }
            // Reached only for JSONObject bodies, always after onMessage has already been called.
            callback.onResponse(timedValue);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        this.listener.onError(response);
    }
}
