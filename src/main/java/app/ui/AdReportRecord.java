/*
 * Holds one ad report's values for Gson serialization. Each field's SerializedName fixes its JSON
 * key, so renaming a Java field leaves the output unchanged, but editing an annotation changes the
 * key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * An ad report (ReportHelper.reportAd), with the fields its caller passes.
 */
public final class AdReportRecord extends SerializedRecord {
    @SerializedName("productId")
    private String productId;

    @SerializedName("fldid")
    private String fldid;

    @SerializedName("elementId")
    private String elementId;

    @SerializedName("adId")
    private String adId;

    @SerializedName("sdkId")
    private String sdkId;

    @SerializedName("actionId")
    private String actionId;

    @SerializedName("pid")
    private String pid;

    @SerializedName("creativeId")
    private String creativeId;

    @SerializedName("extInfo")
    private String extInfo;

    /**
     * A boxed Integer, so position can stay null rather than 0. Gson leaves null fields out of its
     * output by default.
     */
    @SerializedName("position")
    private Integer position;

    /**
     * Stores each argument as given, with no checks. This class has no setters, so its values are
     * fixed once it is constructed.
     */
    public AdReportRecord(String productId, String fldid, String elementId, String adId, String sdkId,
            String actionId, String pid, String creativeId, String extInfo, Integer position) {
        this.productId = productId;
        this.fldid = fldid;
        this.elementId = elementId;
        this.adId = adId;
        this.sdkId = sdkId;
        this.actionId = actionId;
        this.pid = pid;
        this.creativeId = creativeId;
        this.extInfo = extInfo;
        this.position = position;
    }
}
