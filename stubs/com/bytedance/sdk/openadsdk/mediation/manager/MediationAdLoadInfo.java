// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Fixed empty or zero values, unlike the SDK's load data.
 */
public class MediationAdLoadInfo {
    public String getAdnName() {
        return "";
    }

    public String getAdType() {
        return "";
    }

    public String getMediationRit() {
        return "";
    }

    public int getErrCode() {
        return 0;
    }

    public String getErrMsg() {
        return "";
    }
}
