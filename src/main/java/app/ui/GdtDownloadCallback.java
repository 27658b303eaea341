/*
 * Handles the response to a GDT download request. On a successful reply it writes the returned
 * click id into the ad's tracking URL lists, points the ad's link at the returned destination and
 * starts the app download. Failures and malformed replies end without a download.
 */
package app.ui;

import android.content.Context;

import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.solraren.sdk.basic.net.BYReqCallBack;

import org.json.JSONObject;

public final class GdtDownloadCallback implements BYReqCallBack {
    public final AdDownloadConfig ad;
    public final Context context;

    public GdtDownloadCallback(Context context, AdDownloadConfig adInfo) {
        this.ad = adInfo;
        this.context = context;
    }

    /**
     * Request failures are ignored; nothing is logged or retried.
     */
    @Override
    public final void onFailed(int code, String msg) {
    }

    @Override
    public final void onSuccess(String resp) {
        String dstlink;
        String clickid;
        try {
            JSONObject json = new JSONObject(resp);
            int ret = json.optInt("ret", -1);
            // A missing or non-numeric ret counts as -1 and is logged as an error.
            if (ret != 0) {
                AppUtils.logError("startGDTDownload error; ret = " + ret);
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // The download starts only when data exists and carries a non-empty dstlink; a missing
            // clickid comes back as an empty string.
            if (data != null && !(dstlink = data.optString("dstlink")).isEmpty()) {
                clickid = data.optString("clickid");
                if (this.ad != null) {
                    try {
                        AdNetworkRequestUtil.replaceClickId(this.ad.exposureUrls, clickid);
                        AdNetworkRequestUtil.replaceClickId(this.ad.clickUrls, clickid);
                        AdNetworkRequestUtil.replaceClickId(this.ad.downloadUrls, clickid);
                        AdNetworkRequestUtil.replaceClickId(this.ad.trackUrls, clickid);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                this.ad.link = dstlink;
                AdController2.downloadApp(this.context, this.ad);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }
}
