/*
 * Feed-ad load callback for a BannerAdLoader. Errors go straight to the loader's listener. On
 * success, the first non-null ad is wrapped in a FeedAdItem and loaded either on the main thread
 * through FeedAdTask or at once, depending on the loader's async flag.
 */
package app.ui;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

final public class FeedAdLoadCallback implements KsLoadManager.FeedAdListener {
    public final BannerAdLoader loader;

    public FeedAdLoadCallback(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    final public void onError(int code, String msg) {
        loader.listener.onError(code, msg);
    }

    @Override
    final public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty list is reported to the listener as an error rather than treated as a
        // success.
        if (list == null || list.isEmpty()) {
            loader.listener.onError(80001, "load成功，list为空");
            return;
        }
        BannerAdLoader loader = this.loader;
        KsFeedAd ad = null;
        for (KsFeedAd temp : list) {
            if (temp != null) {
                ad = temp;
                break;
            }
        }
        // When every entry is null, nothing is loaded and the listener is not notified.
        if (ad != null) {
            BannerAdLoader.FeedAdItem item = loader.new FeedAdItem(ad, loader.adConfig, loader.context);
            if (loader.async) {
                ThreadUtils.postToMain(new FeedAdTask(item));
            } else {
                item.load();
            }
        }
    }
}
