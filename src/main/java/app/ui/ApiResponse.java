/*
 * Plain holder for a server reply, filled from JSON by fromJson or from a code and message by the
 * two-argument constructor.
 */
package app.ui;

import org.json.JSONObject;

public final class ApiResponse {
    public String clientMessage;
    public String subCode;
    public int code;
    public String messageInfo;
    public long serverTime;
    public int clientAction;
    public String cookie;

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.messageInfo = msg;
    }

    /**
     * Uses the opt getters, so missing keys give 0 for numbers and an empty string for text
     * instead of throwing. For example, {"code":5} yields code 5, serverTime 0 and messageInfo "".
     * A null json throws NullPointerException.
     */
    public static ApiResponse fromJson(JSONObject json) {
        ApiResponse response = new ApiResponse();
        response.code = json.optInt("code");
        response.messageInfo = json.optString("messageInfo");
        response.serverTime = json.optLong("serverTime");
        response.subCode = json.optString("subCode");
        response.clientMessage = json.optString("clientMessage");
        response.clientAction = json.optInt("clientAction");
        response.cookie = json.optString("cookie");
        return response;
    }
}
