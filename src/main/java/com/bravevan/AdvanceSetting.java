package com.bravevan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings of the mediation layer.
 */
public class AdvanceSetting {
    private static final AdvanceSetting INSTANCE = new AdvanceSetting();

    /**
     * Supplier ids that are never loaded.
     */
    public volatile ArrayList<String> blackChannels;
    /**
     * Custom data handed to the supplier SDKs (GroMore user segments).
     */
    public volatile Map<String, String> customData = new HashMap<>();
    public volatile String trafficTag = "";
    /**
     * Where supplier lists are requested; empty until the host sets it.
     */
    public volatile String supplierUrl = "";

    public static AdvanceSetting getInstance() {
        return INSTANCE;
    }
}
