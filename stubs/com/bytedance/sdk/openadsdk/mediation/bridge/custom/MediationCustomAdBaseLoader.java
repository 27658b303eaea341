// Stand-in for GroMore class com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdBaseLoader (base of custom network loaders).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public class MediationCustomAdBaseLoader {
    public void callLoadFail(int code, String message) {
    }
}
