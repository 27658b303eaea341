package app.ui;

import com.qq.e.ads.splash.SplashAD;

/**
 * The mediation's GDT splash adapter. Its load code is not in the first commit; only the tasks made
 * from its lambdas are (AdShowRunnable, SplashZoomBitmapTask, WinNotificationTask), with the
 * members they use. adType 2 shows the ad in its container, 0 and 1 full screen.
 */
public final class AdHolder {
    public SplashAD ad;
    public int adType;
    public double bidPrice;

    public double getBidPrice() {
        return bidPrice;
    }
}
