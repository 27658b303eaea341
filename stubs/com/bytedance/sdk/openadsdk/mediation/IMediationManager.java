// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.IMediationManager.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

public class IMediationManager {
    /**
     * Ignored here; the SDK applies it.
     */
    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
    }
}
