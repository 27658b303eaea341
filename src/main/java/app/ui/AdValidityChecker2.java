/*
 * Callable that reports whether the wrapped ad can still be used: it returns 4 when the ad is
 * missing or no longer valid, and 2 otherwise.
 */
package app.ui;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/** 检查广告有效性 */
public final class AdValidityChecker2 implements Callable {
    public final AdWrapper host;

    public AdValidityChecker2(AdWrapper adWrapper) {
        this.host = adWrapper;
    }

    @Override
    public Object call() {
        LiteAbstractAD adData = this.host.ad;
        return Integer.valueOf((adData == null || !adData.isValid()) ? 4 : 2);
    }
}
