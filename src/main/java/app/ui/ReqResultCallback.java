/*
 * Hands a network request result to a BaseAd2: a response body goes to handleLoadResponse, and a
 * failure code and message become an ADError passed to onError.
 */
package app.ui;

import com.solraren.sdk.basic.net.BYReqCallBack;
import com.melsaro.sdk.util.ADError;

/**
 * 将请求结果转交给对应的广告处理
 */
public final class ReqResultCallback implements BYReqCallBack {

    public final BaseAd2 listener;

    public ReqResultCallback(BaseAd2 baseAd) {
        listener = baseAd;
    }

    @Override
    public final void onSuccess(String body) {
        // Unlike onFailed, this call has no try, so a throw here reaches the caller.
        listener.handleLoadResponse(body);
    }


    @Override
    public final void onFailed(int code, String msg) {
        try {
            listener.onError(new ADError(code, msg));
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


}
