package app.ui;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import kotlin.collections.CollectionsKt;

/**
 * The mediation's Kuaishou full-screen video adapter ("ks_KsFullVideoLoader"). Its load and show
 * code is not in the first commit; only the tasks made from its lambdas are (KsFullVideoReadyCheck,
 * KsLlsidFetcher, ClearAdRunnable), with the members they use.
 */
public final class KsFullVideoLoader {

    /** The adapter this loader answers to. */
    public AdSession session;
    public AdHolder holder;

    /**
     * Loads the full-screen video for request. Errors go to the session; the loaded ad is kept in
     * holder and handed to the host with the load's result callback. Calls from the host it has
     * no answer for get the default of the type asked for (-99999985).
     */
    public final void process(AdRequest2 request) {
        final AdSession session = this.session;
        if (session == null) {
            return;
        }
        long posId;
        try {
            posId = Long.parseLong(request.getPosId());
        } catch (Exception e) {
            session.reportError(80001, "代码位不合法");
            return;
        }
        com.kwad.sdk.api.KsLoadManager loadManager = com.kwad.sdk.api.KsAdSDK.getLoadManager();
        if (loadManager == null) {
            return;
        }
        loadManager.loadFullScreenVideoAd(new com.kwad.sdk.api.KsScene.Builder(posId).adNum(1).build(),
                new com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        session.reportError(code, msg);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(java.util.List<KsFullScreenVideoAd> list) {
                        KsFullScreenVideoAd ad = list != null ? CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(list)) : null;
                        if (ad == null) {
                            session.reportError(80001, "load成功，list为空");
                            return;
                        }
                        AdHolder loaded = new AdHolder();
                        loaded.fullScreenVideoAd = ad;
                        holder = loaded;
                        java.util.function.Function resultFn = session.queryCallback();
                        if (resultFn != null) {
                            session.attachCallbacks((java.util.function.Function<android.util.SparseArray<Object>, Object>) ArrayUtils::defaultReply, resultFn);
                        }
                    }
                });
    }

    /** The loaded ad. */
    public static final class AdHolder {
        public KsFullScreenVideoAd fullScreenVideoAd;
    }
}
