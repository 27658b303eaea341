package com.solraren.sdk.basic.net;

import androidx.annotation.Keep;

import org.json.JSONObject;

/**
 * One request for BYNetRequest.
 */
@Keep
public class BYReqModel {
    public String reqUrl;
    public int timeoutMs = 5000;
    /**
     * The POST body, sent as its JSON text.
     */
    public JSONObject reqBody = new JSONObject();
    /**
     * Gzip the POST body whatever its size.
     */
    public boolean forceGzip = false;
    /**
     * Fail a POST on the main thread 800 ms after timeoutMs if it has not finished by then.
     */
    public boolean forceTimeOut = false;
}
