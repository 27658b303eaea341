/*
 * Adapts the ad SDK's load listener to the banner loader's callback, passing the stored request
 * along with the loaded ad; errors from the SDK go through unchanged.
 */
package app.ui;

import android.content.Context;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/** Hands the first Kuaishou native ad of a KsNativeAdLoader load, or its error, to the callback. */
public final class NativeAdListener implements KsLoadManager.NativeAdListener {
    public final Context context;
    public final KsNativeAdLoader loader;
    public final BannerAdLoader.Listener callback;
    public final AdRequest2 request;

    public NativeAdListener(Context context, KsNativeAdLoader loader, BannerAdLoader.Listener callback, AdRequest2 request) {
        this.context = context;
        this.loader = loader;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // Only the first non-null ad is delivered, then the method returns; a null list, an empty
        // one or one of only nulls reports error 80001, so each call yields exactly one outcome.
        if (list != null) {
            for (KsNativeAd ad : list) {
                if (ad != null) {
                    callback.onLoaded(ad, request);
                    return;
                }
            }
        }
        callback.onError(80001, "load成功，list为空");
    }
}
