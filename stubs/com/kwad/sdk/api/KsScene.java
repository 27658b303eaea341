// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsScene (the ad request).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData data) {
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            return this;
        }

        /**
         * The built scene keeps none of the builder's values, since every setter ignores its
         * argument.
         */
        public KsScene build() {
            return new KsScene();
        }
    }
}
