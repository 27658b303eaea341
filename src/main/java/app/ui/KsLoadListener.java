/*
 * Bridges the native-ad listener to a BannerAdLoader. Failures go to its session's reportError,
 * and a successful load attaches one wrapped ad that is built with the loader's config and
 * resultFn.
 */
package app.ui;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class KsLoadListener implements KsLoadManager.NativeAdListener {
    public final BannerAdLoader loader;

    public KsLoadListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    /**
     * 广告加载失败回调。
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    @Override
    public final void onError(int errorCode, String msg) {
        loader.session.reportError(errorCode, msg);
    }

    /**
     * 广告加载成功回调。
     *
     * @param list 广告列表，可能为空或 null
     */
    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            // A null or empty list is reported as failure code 80001 rather than as a success.
            loader.session.reportError(80001, "load成功，list为空");
            return;
        }

        // 只取第一个非空广告
        for (KsNativeAd ksNativeAd : list) {
            // Null entries are skipped, so if every entry is null, neither an error nor an ad
            // reaches the session.
            if (ksNativeAd != null) {
                loader.session.attachCallbacks(loader.new KsNativeAdWrapper(ksNativeAd, loader.config, loader.resultFn), loader.resultFn);
                break;
            }
        }
    }
}
