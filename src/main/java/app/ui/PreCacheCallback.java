package app.ui;

import com.solraren.sdk.basic.net.BYReqCallBack;

/** Told when the pre-cache request of PreCacheHelper ends; it logs the outcome. */
public final class PreCacheCallback implements BYReqCallBack {
    @Override
    public void onSuccess(String result) {
        LogUtils2.log("[Cache] requestPreCacheData success " + result);
    }

    @Override
    public void onFailed(int code, String msg) {
        LogUtils2.log("[Cache] requestPreCacheData failed " + code + " " + msg);
    }
}
