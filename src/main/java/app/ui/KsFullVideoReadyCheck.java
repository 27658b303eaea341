/*
 * A Callable that logs a readiness check and reports the holder's full-screen video ad state as a
 * code. It returns 2 when an ad is held and enabled, and 4 otherwise.
 */
package app.ui;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

public final class KsFullVideoReadyCheck implements Callable {

    public final KsFullVideoLoader.AdHolder holder;

    public KsFullVideoReadyCheck(KsFullVideoLoader.AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // 获取广告持有者对象实例
        KsFullVideoLoader.AdHolder holder = this.holder;
        holder.getClass();

        // 打印状态检查日志
        LogUtils.log("TMe", "ks_KsFullVideoLoader isReadyStatus");

        // 核心状态检查逻辑
        KsFullScreenVideoAd ad = holder.fullScreenVideoAd;
        return ad == null || !ad.isAdEnable() ? 4 : 2;
    }
}
