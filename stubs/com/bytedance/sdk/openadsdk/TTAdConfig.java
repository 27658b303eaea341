// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.TTAdConfig.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
