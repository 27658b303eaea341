/*
 * Plain data record of one SDK event: public string fields, plus an extras object that starts
 * empty so callers can add keys without a null check.
 */
package com.solraren.sdk.basic.model;

import androidx.annotation.Keep;

import org.json.JSONObject;

/**
 * One SDK event, as EventReporter sends it.
 */
@Keep
public class BYEventModel extends BYBaseModel {
    public String sdktag;
    public String sdkver;
    public String appid;
    public String adspotid;
    public String sdkadspotid;
    public String reqid;
    public String eventid;
    public JSONObject ext = new JSONObject();
}
