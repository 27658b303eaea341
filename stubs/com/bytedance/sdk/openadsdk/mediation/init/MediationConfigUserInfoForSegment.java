// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/**
 * Every setter here drops its value; GroMore's keeps it.
 */
public class MediationConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
