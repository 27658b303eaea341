package app.ui;

import com.melsaro.sdk.core.model.OooO00o;

public final class AdSlotInfo {
    public String name;
    public DownloadTask config;
    public DownloadTask4 settings;
    public OooO00o model;
    public int priority;
}
