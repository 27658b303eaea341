// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot (the GroMore part of an AdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class IMediationAdSlot {
    private final Map<String, Object> extraObject = new HashMap<>();

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
