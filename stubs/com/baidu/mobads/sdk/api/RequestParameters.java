// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.RequestParameters (a request's extras and size).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final Map<String, String> extras;

    private RequestParameters(Builder builder) {
        this.extras = new HashMap<>(builder.extras);
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        /**
         * Width and height are ignored here, while the SDK's builder keeps them on the built
         * parameters.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
