package app.ui;

import com.baidu.mobads.sdk.api.XAdNativeResponse;

/**
 * One Baidu native ad load of a BridgeHandler. Its answers come through BaiduFeedAdListener: an
 * error goes to the handler as its load error, the first ad to the host as a NativeAd with the
 * load's callback.
 */
public final class BaiduNativeLoader {
    public final BridgeHandler handler;
    /** The slot being loaded. */
    public AdRequest adSlot;

    public BaiduNativeLoader(BridgeHandler handler, AdRequest adSlot) {
        this.handler = handler;
        this.adSlot = adSlot;
    }

    public final void handleError(int code, String message) {
        handler.reportCode(code, message);
    }

    public final void handleSuccess(NativeAd ad, AdRequest adSlot) {
        if (ad.callback != null) {
            handler.bindCallbacks(ad, ad.callback);
        }
    }

    /** A loaded Baidu native ad; DislikeCallback reports its close. */
    public final class NativeAd extends BaseAdHolder {
        public final XAdNativeResponse response;

        public NativeAd(XAdNativeResponse response) {
            this.response = response;
            this.callback = handler.getHandler();
        }
    }
}
