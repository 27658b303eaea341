/*
 * Adapts the Kuaishou SDK's feed-ad load callbacks to a BannerAdLoader.Listener. An SDK error is
 * forwarded with its own code and message. A successful load hands on the first non-null ad
 * together with the original request, and an empty result becomes error 80001.
 */
package app.ui;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Hands the first Kuaishou feed ad of a KsNativeAdLoader load, or its error, to the callback. */
public final class FeedAdListener implements KsLoadManager.FeedAdListener {
    public final Context context;
    public final KsNativeAdLoader loader;
    public final BannerAdLoader.Listener callback;
    public final AdRequest2 request;

    public FeedAdListener(Context context, KsNativeAdLoader loader, BannerAdLoader.Listener callback, AdRequest2 request) {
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
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // Only the first non-null ad is delivered and later ones are ignored; a null list, an
        // empty list or one holding only nulls falls through to the error below.
        if (list != null) {
            for (KsFeedAd ad : list) {
                if (ad != null) {
                    callback.onLoaded(ad, request);
                    return;
                }
            }
        }
        // Reports a load the SDK called successful that produced no usable ad.
        callback.onError(80001, "load成功，list为空");
    }
}
