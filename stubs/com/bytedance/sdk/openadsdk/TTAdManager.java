// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.TTAdManager (what TTAdSdk.getAdManager() returns).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public String getSDKVersion() {
        return "";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
