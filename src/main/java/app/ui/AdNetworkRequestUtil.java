package app.ui;

import com.google.gson.Gson;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYSPUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The SDK's ad requests and reports.
 */
public final class AdNetworkRequestUtil {

    /**
     * Reports the tracking URLs of one event (type names it in the log).
     */
    public static void sendTrackingUrls(ReportInfo reportInfo, String type, ArrayList<String> urls) {
        TrackReporter.report(reportInfo, type, urls);
    }

    /**
     * Requests ads for posId: the body is the device and app information of
     * DeviceInfoUtil2.buildDeviceInfo under request id adId, the wait the placement type's
     * reqTimeout. The callback gets the response text or the failure.
     */
    public static void requestAd(BaseAd2 ad, String posId, String adId, int adSlotType, BYReqCallBack callback) {
        BYReqModel model = new BYReqModel();
        model.reqUrl = BackendUrl.apply("https://adrequest.example/ad");
        AppUtils.logDev("[NetworkRequestUtil] requestAd link :" + model.reqUrl);
        PrecacheConfig.TimeoutModel timeoutConfig = MercuryConfigUtil.getTimeoutConfig(adSlotType);
        if (timeoutConfig != null) {
            model.timeoutMs = timeoutConfig.reqTimeout;
        }
        model.reqBody = DeviceInfoUtil2.buildDeviceInfo(ad, posId, adId);
        BYNetRequest.post(model, callback);
    }

    /**
     * Sends one load's record. When the server's last answer (need_record, kept by
     * AdController2.saveRecordReportStatus) was 0, only a record marked needForceReport is sent.
     * FlaggedCallback marks the record reported from the answer.
     */
    public static void reportRecordSimple(MercuryRecordModel record) {
        if (record == null) {
            return;
        }
        try {
            if ("0".equals(BYSPUtil.getSavedString("mercury_need_record")) && !record.needForceReport) {
                AppUtils.logDev("[NetworkRequestUtil] reportRecord skipped: " + record.reqID);
                return;
            }
            BYReqModel model = new BYReqModel();
            model.reqUrl = BackendUrl.apply("https://adrecord.example/record");
            model.reqBody = new JSONObject(new Gson().toJson(record));
            record.repeatReportTimes++;
            BYNetRequest.post(model, new FlaggedCallback(record, null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the click id GDT answered into each URL of the list in place, where the URL carries the
     * __CLICK_ID__ macro. A null list is left alone.
     */
    public static void replaceClickId(ArrayList<String> urls, String clickId) {
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (url != null) {
                urls.set(i, url.replace("__CLICK_ID__", clickId != null ? clickId : ""));
            }
        }
    }
}
