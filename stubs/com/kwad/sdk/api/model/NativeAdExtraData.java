// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.model.NativeAdExtraData.
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    public NativeAdExtraData setEnableRotate(boolean enableRotate) {
        return this;
    }
}
