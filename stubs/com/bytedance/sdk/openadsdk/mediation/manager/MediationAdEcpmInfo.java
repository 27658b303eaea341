// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Fixed empty or zero values, unlike the SDK.
 */
public class MediationAdEcpmInfo {
    public String getEcpm() {
        return "";
    }

    public String getSdkName() {
        return "";
    }

    public String getSlotId() {
        return "";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
