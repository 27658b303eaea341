/*
 * Sends a reward record to the reward server. A lazily created singleton holds a context and a
 * token supplier. reportReward builds a JSON body from the record's fields and signs the address
 * using the singleton's context. It then queues a POST on the shared JsonHttpRequest executor, and
 * RewardCallback delivers the outcome to the listener.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardReporter {
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile RewardReporter instance;
    public Context context;
    public Function0<String> tokenSupplier;

    public static RewardReporter getInstance() {
        if (instance == null) {
            synchronized (RewardReporter.class) {
                if (instance == null) {
                    instance = new RewardReporter();
                }
            }
        }
        return instance;
    }

    public static void reportReward(BaseMetadata.Detailed adRecord, final LoginCallback resultListener) {

        // 组装请求参数
        JSONObject json = new JSONObject();
        try {
            json.put("taskCode", adRecord.taskCode);
            json.put("adPid", adRecord.adPid);
            json.put("tid", adRecord.tid);
            json.put("vsTs", adRecord.vsTs);
            json.put("vfTs", adRecord.vfTs);
            json.put("vdur", adRecord.vdur);
            json.put("transId", adRecord.transId);
            json.put("preEcpm", adRecord.preEcpm);
            json.put("adnName", adRecord.adnName);
            json.put("biddingType", adRecord.biddingType);
            json.put("adType", adRecord.adType);
            json.put("subAdnName", adRecord.subAdnName);
            json.put("subAid", adRecord.subAid);
            json.put("ptype", "wz");
            json.put("rewardType", adRecord.rewardType);

            // JSONObject.put with a null value removes the key, so arpuChannel is left out of the
            // body; beginTime is always sent as 0.
            json.put("arpuChannel", null);
            json.put("beginTime", 0L);
        } catch (JSONException e) {
            // ignore
        }

        // 构建请求
        String url = "https://rw.reward-api.example/api/v1/red/reward";
        url = AppUtils.buildSignedUrl(RewardReporter.getInstance().context, url);
        // The request holds the body and wraps the listener in RewardCallback; once queued it runs
        // off the calling thread, with retries enabled.
        JsonHttpRequest request = new JsonHttpRequest(url, json, new RewardCallback(resultListener));
        request.retryEnabled = true;
        // 发请求
        JsonHttpRequest.EXECUTOR.execute(new PostTask(request));
    }

}
