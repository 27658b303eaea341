/*
 * Holds the fields of one OAID lookup and writes them into a JSONObject under snake_case keys.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/** One OAID fetch result, stored as JSON between runs. */
public final class OaidInfo {
    public String id;
    public String reqId;
    public boolean isTrackLimited;
    public long takeMs;
    public long time;
    public int queryTimes;
    public long hwIdVersionCode;
    public String errorMessage;

    /**
     * A null id, reqId or errorMessage removes that key rather than storing null, so the JSON may
     * lack id, req_id or error_msg.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("req_id", reqId);
            json.put("is_track_limited", isTrackLimited);
            json.put("take_ms", takeMs);
            json.put("time", time);
            json.put("query_times", queryTimes);
            json.put("hw_id_version_code", hwIdVersionCode);
            json.put("error_msg", errorMessage);
        } catch (JSONException e) {
        }
        return json;
    }
}
