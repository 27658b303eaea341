/*
 * Fetches a placement's supplier list by posting the request's JSON to the configured URL and
 * passing back an ElevenModel. In each path of this code the callback is invoked once: for a
 * missing URL, an unparsable body, a network failure or a parsed answer. A failure is reported as
 * a model whose code and msg give the reason.
 */
package com.bravevan.net;

import android.text.TextUtils;

import com.bravevan.AdvanceSetting;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.model.AdvanceReqModel;
import com.bravevan.model.ElevenModel;
import com.bravevan.utils.AdvanceUtil;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;

/**
 * Requests supplier lists.
 */
public class AdvanceNetManger {

    /**
     * Posts the request to AdvanceSetting.supplierUrl. The callback always gets a model: the parsed
     * answer, or on failure one carrying only the failure's code and message.
     */
    public static void requestSupplierList(AdvanceReqModel reqModel, final BYAbsCallBack<ElevenModel> callBack) {
        String url = AdvanceSetting.getInstance().supplierUrl;
        // When no URL is set, which is the default, nothing is sent and the callback runs right
        // away on the caller's thread.
        if (TextUtils.isEmpty(url)) {
            callBack.invoke(failure(-1, "no supplier list url"));
            return;
        }
        BYReqModel request = new BYReqModel();
        request.reqUrl = url;
        request.reqBody = reqModel.toJson();
        BYNetRequest.post(request, new BYReqCallBack() {
            @Override
            public void onSuccess(String result) {
                ElevenModel model = AdvanceUtil.parse(result);
                // A body that cannot be parsed is reported with code -1, the same code as a
                // missing URL.
                callBack.invoke(model != null ? model : failure(-1, "bad supplier list"));
            }

            @Override
            public void onFailed(int code, String msg) {
                callBack.invoke(failure(code, msg));
            }
        });
    }

    private static ElevenModel failure(int code, String msg) {
        ElevenModel model = new ElevenModel();
        model.code = code;
        model.msg = msg;
        return model;
    }
}
