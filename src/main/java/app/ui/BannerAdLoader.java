package app.ui;

import android.content.Context;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/**
 * One Kuaishou ad load of an AdSession (InitTask in mode 0). load() asks for native ads, whose
 * answer KsLoadListener hands to the session; deferred says whether the load was moved to a worker
 * thread (ExecRunnable). The banner and feed answers (BannerLoadListener, FeedAdLoadCallback) go
 * to listener instead, when one is set.
 */
public final class BannerAdLoader {
    public final AdSession session;
    public WeakReference<Context> contextRef;
    public Context context;
    public boolean deferred;
    /** Whether a loaded feed ad is handled on the main thread (FeedAdTask) rather than at once. */
    public boolean async;
    /** The request being loaded. */
    public AdRequest2 config;
    public AdRequest2 adConfig;
    public AdRequest2 adSlot;
    /** The host's callback for this load's ads (AdSession.queryCallback). */
    public Function resultFn;
    public Listener listener;

    public BannerAdLoader(AdSession session) {
        this.session = session;
    }

    /** Hears the banner and feed answers. */
    public interface Listener {
        void onError(int code, String msg);

        void onLoaded(Object item, AdRequest2 adSlot);
    }

    public final void load(Context context, AdRequest2 request) {
        this.context = context;
        this.config = request;
        this.adConfig = request;
        this.adSlot = request;
        this.resultFn = session.queryCallback();
        long posId;
        try {
            posId = Long.parseLong(request.getPosId());
        } catch (Exception e) {
            session.reportError(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(posId).adNum(request.getAdCount()).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadNativeAd(scene, new KsLoadListener(this));
        }
    }

    /** A loaded native ad; AdReleaseTask lets go of it. */
    public static class AdHolder {
        public KsNativeAd nativeAd;
    }

    /**
     * A loaded native ad as the host holds it. Calls from the host it has no answer for get the
     * default of the type asked for (-99999985).
     */
    public final class KsNativeAdWrapper extends AdHolder implements Function<SparseArray<Object>, Object> {
        public final AdRequest2 request;
        public final Function resultFn;

        public KsNativeAdWrapper(KsNativeAd nativeAd, AdRequest2 request, Function resultFn) {
            this.nativeAd = nativeAd;
            this.request = request;
            this.resultFn = resultFn;
        }

        @Override
        public Object apply(SparseArray<Object> params) {
            return ArrayUtils.defaultReply(params);
        }
    }

    /** A loaded banner ad; its events go to eventHandler once one is set (BannerAdListener2). */
    public final class BannerAdItem {
        public final KsBannerAd bannerAd;
        public final AdRequest2 request;
        public final AdRequest2 adSlot;
        public Function eventHandler;

        public BannerAdItem(KsBannerAd bannerAd, AdRequest2 request, AdRequest2 adSlot) {
            this.bannerAd = bannerAd;
            this.request = request;
            this.adSlot = adSlot;
        }
    }

    /** A loaded feed ad; load() hands it to the listener. */
    public final class FeedAdItem {
        public final KsFeedAd feedAd;
        public final AdRequest2 request;
        public final Context context;

        public FeedAdItem(KsFeedAd feedAd, AdRequest2 request, Context context) {
            this.feedAd = feedAd;
            this.request = request;
            this.context = context;
        }

        public final void load() {
            if (listener != null) {
                listener.onLoaded(this, adSlot);
            }
        }
    }
}
