package app.ui;

import android.app.Activity;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.function.Function;

import kotlin.collections.CollectionsKt;

/**
 * One Kuaishou reward video load of an AdSession (InitTask in mode 1). deferred says whether the
 * load was moved to a worker thread (DeferredInitTask). Errors go to the session as reportError;
 * the loaded ad goes to the session as a RewardAdHolder, with the load's result callback.
 */
public final class ResourceLoader2 {
    public final AdSession session;
    public boolean deferred;

    public ResourceLoader2(AdSession session) {
        this.session = session;
    }

    public final void load(AdRequest2 request) {
        long posId;
        try {
            posId = Long.parseLong(request.getPosId());
        } catch (Exception e) {
            session.reportError(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(posId).adNum(1).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            return;
        }
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                session.reportError(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                KsRewardVideoAd ad = list != null ? CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(list)) : null;
                if (ad == null) {
                    session.reportError(80001, "load成功，list为空");
                    return;
                }
                Function resultFn = session.queryCallback();
                if (resultFn != null) {
                    session.attachCallbacks(new RewardAdHolder(ad), resultFn);
                }
            }
        });
    }

    /**
     * The loaded reward video as the host holds it. It shows once an activity is ready
     * (ActivityRunnable); RewardAdReleaser lets go of it. Calls from the host it has no answer for
     * get the default of the type asked for (-99999985).
     */
    public final class RewardAdHolder implements Function<SparseArray<Object>, Object> {
        public KsRewardVideoAd rewardAd;

        public RewardAdHolder(KsRewardVideoAd rewardAd) {
            this.rewardAd = rewardAd;
        }

        public final void onActivityReady(Activity activity) {
            KsRewardVideoAd ad = this.rewardAd;
            if (ad != null && activity != null) {
                ad.showRewardVideoAd(activity, null);
            }
        }

        @Override
        public Object apply(SparseArray<Object> params) {
            return ArrayUtils.defaultReply(params);
        }
    }
}
