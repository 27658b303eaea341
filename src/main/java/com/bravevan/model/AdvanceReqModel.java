package com.bravevan.model;

import org.json.JSONObject;

/**
 * The request for a placement's supplier list.
 */
public class AdvanceReqModel {
    public String adspotId = "";
    public String userId = "";
    public String extraInfo = "";
    public String trafficTag = "";
    /**
     * True when the list is fetched to refresh the cached one.
     */
    public boolean fromCache;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("adspotid", adspotId);
            json.put("userid", userId);
            json.put("extra", extraInfo);
            json.put("traffic_tag", trafficTag);
            json.put("from_cache", fromCache ? 1 : 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }
}
