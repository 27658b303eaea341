// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.AdSlot (an ad request).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class AdSlot {
    private final IMediationAdSlot mediationAdSlot = new IMediationAdSlot();

    public IMediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    /**
     * Setters here ignore their values; the SDK's built slot keeps the code id and sizes.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
