// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.BaseKSAd: no network.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BaseKSAd {
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
