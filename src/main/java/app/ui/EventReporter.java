/*
 * Sends an SDK event model as a JSON POST with gzip forced and relays the outcome to an optional
 * caller callback. sendEvent chooses the endpoint, builds the body with buildEventJson and posts
 * it. buildEventJson copies the model's identifiers, adds the app version and a fixed os value of
 * 2, and nests the model's ext object with the SDK init time added. Both methods catch Throwable
 * and print it rather than rethrow.
 */
package app.ui;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.model.BYEventModel;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.Objects;

import org.json.JSONObject;

public final class EventReporter {
    public static void sendEvent(BYEventModel bYEventModel, final BYReqCallBack bYReqCallBack) {
        try {
            // A null model is logged and dropped, and the callback is never called for it.
            if (bYEventModel == null) {
                BYLog.e("[BYEventManger] eventModel null");
                return;
            }
            BYReqModel bYReqModel = new BYReqModel();
            // Falls back to the default endpoint when no custom URL is configured.
            String str = SdkContainer.singletonFactory.privacyConfig.customUrl;
            if (BYStringUtil.isNotEmpty(str)) {
                BYLog.d("[BYEventManger]  getSDKEventRequestUrl use customUrl");
            } else {
                str = "https://mantis.bayescom.com/sdkevent";
            }
            BYLog.dev("[BYEventManger] getSDKEventRequestUrl :" + str);
            bYReqModel.reqUrl = str;
            bYReqModel.timeoutMs = 30000;
            // The body is built before posting. If buildEventJson fails partway, it still returns
            // whatever fields were already set.
            bYReqModel.reqBody = buildEventJson(bYEventModel);
            bYReqModel.forceGzip = true;
            // The wrapper forwards failure codes and success bodies to the caller's callback only
            // when one was given, so passing null as the callback is allowed.
            BYNetRequest.post(bYReqModel, new BYReqCallBack() {
                @Override // com.solraren.sdk.basic.net.BYReqCallBack
                public void onFailed(int i, String str2) {
                    BYReqCallBack bYReqCallBack2 = bYReqCallBack;
                    if (bYReqCallBack2 != null) {
                        bYReqCallBack2.onFailed(i, str2);
                    }
                }

                @Override // com.solraren.sdk.basic.net.BYReqCallBack
                public void onSuccess(String str2) {
                    BYReqCallBack bYReqCallBack2 = bYReqCallBack;
                    if (bYReqCallBack2 != null) {
                        bYReqCallBack2.onSuccess(str2);
                    }
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static JSONObject buildEventJson(BYEventModel bYEventModel) {
        JSONObject jSONObject = new JSONObject();
        try {
            // A null model throws here into the outer catch, so the result is an empty JSON
            // object.
            Objects.requireNonNull(bYEventModel);
            jSONObject.putOpt("os", 2);
            jSONObject.putOpt("sdktag", bYEventModel.sdktag);
            jSONObject.putOpt("sdkver", bYEventModel.sdkver);
            jSONObject.putOpt("appver", BYDevice.getAppVersionValue());
            jSONObject.putOpt("appid", bYEventModel.appid);
            jSONObject.putOpt("adspotid", bYEventModel.adspotid);
            jSONObject.putOpt("sdkadspotid", bYEventModel.sdkadspotid);
            jSONObject.putOpt("reqid", bYEventModel.reqid);
            jSONObject.putOpt("eventid", bYEventModel.eventid);
            JSONObject jSONObject2 = new JSONObject();
            try {
                // This is a reference to the model's own ext object, so the init time added below
                // is also written into the model.
                jSONObject2 = bYEventModel.ext;
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                // If ext is null, this throws a NullPointerException that is caught here. The
                // putOpt below then adds no ext key, because putOpt skips null values.
                jSONObject2.putOpt("sdk_init_time", SdkContainer.singletonFactory.sdkInfo.initTime);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            jSONObject.putOpt("ext", jSONObject2);
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        return jSONObject;
    }
}
