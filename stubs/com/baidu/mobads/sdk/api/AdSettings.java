// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.AdSettings.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "";
    }
}
