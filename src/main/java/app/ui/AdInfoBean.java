/*
 * Gson-mapped ad record. Each field is bound to the JSON key named in its SerializedName, and
 * every value, including preEcpm, is held as a String. The class declares no accessors of its own.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

final public class AdInfoBean extends SerializedRecord {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @SerializedName("requestId")
    private String requestId;

    @SerializedName("pkg")
    private String pkg;

    @SerializedName("company")
    private String company;

    @SerializedName("url")
    private String url;

    @SerializedName("adnName")
    private String adnName;

    @SerializedName("title")
    private String title;

    @SerializedName("adType")
    private String adType;

    @SerializedName("adNetworkRitId")
    private String adNetworkRitId;

    @SerializedName("preEcpm")
    private String preEcpm;
}
