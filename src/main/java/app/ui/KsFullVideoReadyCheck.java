package app.ui;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

public final class KsFullVideoReadyCheck implements Callable {

    public final AdProcessor.Holder holder;

    public KsFullVideoReadyCheck(AdProcessor.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // 获取广告持有者对象实例
        AdProcessor.Holder holder = this.holder;
        holder.getClass();

        // 打印状态检查日志
        ResultKt.log("TMe", "ks_KsFullVideoLoader isReadyStatus");

        // 核心状态检查逻辑
        KsFullScreenVideoAd ad = holder.ad;
        return ad == null || !ad.isAdEnable() ? 4 : 2;
    }
}
