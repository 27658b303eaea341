/*
 * Turns feed ad callbacks into calls on a BaiduNativeLoader. Both failure callbacks pass their
 * code and message straight to handleError. A load result wraps the first response in the loader's
 * inner NativeAd class and hands it to handleSuccess together with the loader's adSlot. The video
 * and landing-page callbacks do nothing, and the Context argument is not kept.
 */
package app.ui;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.JProtect;

import java.util.List;

public final class BaiduFeedAdListener implements BaiduNativeManager.FeedAdListener {
    public final BaiduNativeLoader loader;

    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void onVideoDownloadFailed() {
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }

    public BaiduFeedAdListener(BaiduNativeLoader nativeAdLoader, Context context) {
        this.loader = nativeAdLoader;
    }

    @Override
    @JProtect
    public final void onNoAd(int i, String str, NativeResponse nativeResponse) {
        this.loader.handleError(i, str);
    }

    @Override
    @JProtect
    public final void onNativeFail(int i, String str, NativeResponse nativeResponse) {
        this.loader.handleError(i, str);
    }

    @Override
    @JProtect
    public final void onNativeLoad(List<NativeResponse> list) {
        BaiduNativeLoader nativeAdLoader = this.loader;
        // A null or empty list counts as a failure reported with code 80001. When several
        // responses arrive, only the first is used, and it is cast to XAdNativeResponse.
        boolean hasAds = list != null && list.size() > 0;
        if (hasAds) {
            nativeAdLoader.handleSuccess(nativeAdLoader.new NativeAd((XAdNativeResponse) list.get(0)), nativeAdLoader.adSlot);
            return;
        }
        nativeAdLoader.handleError(80001, "load成功，但list为空");
    }
}
