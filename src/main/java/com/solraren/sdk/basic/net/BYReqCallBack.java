package com.solraren.sdk.basic.net;

/**
 * Result of a BYNetRequest call.
 */
public interface BYReqCallBack {
    void onSuccess(String result);

    void onFailed(int code, String msg);
}
