/*
 * Mutable holder grouping one ad slot's name, its two task objects, its download model and its
 * priority.
 */
package app.ui;

import com.melsaro.sdk.core.model.AdDownloadConfig;

public final class AdSlotInfo {
    public String name;
    public DownloadTask config;
    public DownloadTask4 settings;
    public AdDownloadConfig model;
    public int priority;
}
