// Stand-in for Pangle (CSJ) / GroMore open ad SDK class com.bytedance.sdk.openadsdk.TTAdSdk: always ready, no network.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    public static boolean isSdkReady() {
        return true;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
