// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.LiteAbstractAD: no network, holds no ad.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    public boolean isValid() {
        return false;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
