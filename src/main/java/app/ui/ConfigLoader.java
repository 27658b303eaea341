package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad-show settings read when a reward or full-screen ad is shown: the delay before a reward is
 * claimed (negative: the caller's default), the ad types to choose from, the ad group and the
 * tracking placement.
 */
public final class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();

    public int rewardDelay = -1;
    public String adTypeConfig = "";
    public List<String> groupConfig = new ArrayList<>();
    public final TrackingConfig trackingConfig = new TrackingConfig();

    public static ConfigLoader getInstance() {
        return instance;
    }

    public int getRewardDelay() {
        return rewardDelay;
    }

    public String getAdTypeConfig() {
        return adTypeConfig;
    }

    public List<String> getGroupConfig() {
        return groupConfig;
    }

    public TrackingConfig getTrackingConfig() {
        return trackingConfig;
    }

    public static final class TrackingConfig {
        public String placement = "";

        public String getPlacement() {
            return placement;
        }
    }
}
