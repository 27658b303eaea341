// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.banner2.UnifiedBannerView: no network, holds no ad.
package com.qq.e.ads.banner2;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView {
    public boolean isValid() {
        return false;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
    }
}
