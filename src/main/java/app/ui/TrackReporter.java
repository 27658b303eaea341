package app.ui;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;

import java.util.ArrayList;

/**
 * Fires an ad's tracking URLs of one kind (e.g. "tendtk" when the splash countdown ends) as plain
 * GET requests; the ad's ReportInfo only labels the log lines.
 */
public final class TrackReporter {

    public static void report(ReportInfo reportInfo, final String type, ArrayList<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        final String reqId = reportInfo == null ? "" : reportInfo.kind;
        for (String url : urls) {
            BYReqModel request = new BYReqModel();
            request.reqUrl = url;
            BYNetRequest.get(request, new BYReqCallBack() {
                @Override
                public void onSuccess(String result) {
                    AppUtils.logDev("[TrackReporter] " + type + " sent, reqId = " + reqId);
                }

                @Override
                public void onFailed(int code, String msg) {
                    AppUtils.logDev("[TrackReporter] " + type + " failed, code = " + code + ", msg = " + msg);
                }
            });
        }
    }
}
