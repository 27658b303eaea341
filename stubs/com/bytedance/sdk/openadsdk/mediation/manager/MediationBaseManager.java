// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager: a loaded ad is ready until destroyed; it carries no price.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.ArrayList;
import java.util.List;

public class MediationBaseManager {
    private boolean destroyed;

    public MediationAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    public List<MediationAdLoadInfo> getAdLoadInfo() {
        return new ArrayList<>();
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
