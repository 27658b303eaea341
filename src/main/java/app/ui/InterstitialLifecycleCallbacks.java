package app.ui;

import android.app.Activity;

import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrap;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.util.AdActionUtil;

/**
 * Lifecycle hooks tied to one interstitial: pause and resume hold and restart the shake action and
 * the video, and destroying the interstitial's activity destroys the ad. Each acts only on the
 * activity the interstitial was shown in.
 */
public final class InterstitialLifecycleCallbacks extends ActivityLogCallbacks {
    public final MercuryInterstitialWrap wrap;

    public InterstitialLifecycleCallbacks(MercuryInterstitialWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        try {
            if (activity != wrap.activity) {
                return;
            }
            AdActionUtil actionUtil = wrap.contextHelper;
            if (actionUtil != null) {
                actionUtil.旞莍癡 = true;
            }
            Jzvd.clearSavedProgress(activity, null);
            Jzvd.goOnPlayOnPause();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        try {
            if (activity != wrap.activity) {
                return;
            }
            AdActionUtil actionUtil = wrap.contextHelper;
            if (actionUtil != null) {
                actionUtil.旞莍癡 = false;
            }
            Jzvd.goOnPlayOnResume();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        if (activity == wrap.activity) {
            wrap.destroy();
        }
    }
}
