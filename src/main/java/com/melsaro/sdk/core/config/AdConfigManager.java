package com.melsaro.sdk.core.config;

/**
 * The media's id and key and the SDK-wide switches set through MercuryAD.
 */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    private String mediaId = "";
    private String mediaKey = "";
    private boolean needPreLoadMaterial = true;
    private boolean needWebCloseAfterJump = false;
    private LargeADCutType largeADCutType = LargeADCutType.DEFAULT;

    public static AdConfigManager getInstance() {
        return instance;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public boolean isNeedPreLoadMaterial() {
        return needPreLoadMaterial;
    }

    public void setNeedPreLoadMaterial(boolean needPreLoadMaterial) {
        this.needPreLoadMaterial = needPreLoadMaterial;
    }

    /**
     * Whether the web page should close after jumping out of it.
     */
    public boolean isNeedWebCloseController() {
        return needWebCloseAfterJump;
    }

    public void setNeedWebCloseAfterJump(boolean needWebCloseAfterJump) {
        this.needWebCloseAfterJump = needWebCloseAfterJump;
    }

    public void setLargeADCutType(LargeADCutType type) {
        this.largeADCutType = type;
    }
}
