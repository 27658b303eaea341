/*
 * Gson-mapped record of one ad outcome: the request id, the eCPM value carried as a string, the ad
 * network name and adNetworkRitId, and flags for whether the ad was shown, clicked and rewarded.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdEcpmRecord extends SerializedRecord {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("preEcpm")
    private String preEcpm;

    @SerializedName("reward")
    private boolean reward;

    @SerializedName("click")
    private boolean click;

    @SerializedName("adnName")
    private String adnName;

    @SerializedName("adNetworkRitId")
    private String adNetworkRitId;

    @SerializedName("show")
    private boolean show;
}
