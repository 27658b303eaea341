/*
 * Gson binds the JSON keys code, messageInfo and serverTime to these private fields, with code
 * landing in statusCode.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class ApiResponse2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("code")
    private int statusCode;

    @SerializedName("messageInfo")
    private String messageInfo;

    @SerializedName("serverTime")
    private long serverTime;

}
