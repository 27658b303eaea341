package com.bravevan;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry points of the mediation layer for the host.
 */
public class AdvanceSDK {
    /**
     * Tags the supplier-list requests with the host's traffic group.
     */
    public static void setTrafficTag(String trafficTag) {
        AdvanceSetting.getInstance().trafficTag = trafficTag == null ? "" : trafficTag;
    }

    /**
     * Supplier ids that must not be loaded; null clears the list.
     */
    public static void blackChannel(List<String> channelIds) {
        AdvanceSetting.getInstance().blackChannels = channelIds == null ? null : new ArrayList<>(channelIds);
    }
}
