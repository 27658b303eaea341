/*
 * Mutable record of one ad outcome. Its string fields, apart from channelId, start empty instead
 * of null. errorCode starts at -1, and the boxed statusCode may stay null when no status is set.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String unitId = "";
    public String placementId = "";
    public String requestId = "";
    public String errorMessage = "";
    public String rewardName = "";
    public String rewardUnit = "";
    public String channelId = XorCipher.xorTransform("", "");
    public String extraInfo = "";
    // 错误码，默认为-1
    public int errorCode = -1;
    public Integer statusCode = null;

    static {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
    }

}
