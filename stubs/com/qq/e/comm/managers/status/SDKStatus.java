// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.comm.managers.status.SDKStatus.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "";
    }
}
