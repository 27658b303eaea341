package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsaro.sdk.activity.DownloadTransitionActivity;
import com.melsaro.sdk.activity.TextInfActivity;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.splash.OooO00o;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.util.b;

/**
 * Lifecycle hooks tied to one OooO00o. Pause, resume and destroy act only on the activity held in
 * its 祴嚚橺谋肬鬧舘 field, compared by reference.
 */
public final class SplashLifecycleCallbacks extends ActivityLogCallbacks {
    public final OooO00o splash;

    public SplashLifecycleCallbacks(OooO00o splash) {
        this.splash = splash;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        OooO00o splashAd = this.splash;
        AppUtils.logDev(splashAd.斃燸卺驼暲各撟嫺眧樬硱 + " onActivityPaused , activity = " + activity + " , mActivity = " + splashAd.祴嚚橺谋肬鬧舘);
        // Pause and resume share this guard, so while 丆劣蜑篞瞴 is set neither toggles 旞莍癡 and the two
        // stay paired.
        if (activity == splashAd.祴嚚橺谋肬鬧舘 && !splashAd.丆劣蜑篞瞴) {
            b actionUtil = splashAd.辒迳圄袡皪郞箟;
            if (actionUtil != null) {
                actionUtil.旞莍癡 = true;
            }
            // Jzvd calls are static and affect player state globally, not only this ad's view.
            Jzvd.clearSavedProgress(activity, null);
            Jzvd.goOnPlayOnPause();
            NativeAdModel adInfo = splashAd.垡玖;
            if (adInfo != null && adInfo.isSwipeInteraction) {
                b videoUtil = splashAd.辒迳圄袡皪郞箟;
                if (videoUtil != null) {
                    videoUtil.镐藻();
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        OooO00o splashAd = this.splash;
        if (activity == splashAd.祴嚚橺谋肬鬧舘 && !splashAd.丆劣蜑篞瞴) {
            b actionUtil = splashAd.辒迳圄袡皪郞箟;
            if (actionUtil != null) {
                actionUtil.旞莍癡 = false;
            }
            Jzvd.goOnPlayOnResume();
            NativeAdModel adInfo = splashAd.垡玖;
            if (adInfo != null && adInfo.isSwipeInteraction) {
                b videoUtil = splashAd.辒迳圄袡皪郞箟;
                if (videoUtil != null) {
                    videoUtil.偣炱嘵蟴峗舟轛();
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        OooO00o splashAd = this.splash;
        // Unlike pause and resume, destroy ignores 丆劣蜑篞瞴. 簐抳誑瞔 is set before destroy() runs.
        if (activity == splashAd.祴嚚橺谋肬鬧舘) {
            splashAd.簐抳誑瞔 = true;
            splashAd.destroy();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        // A detail page of the ad (web, text or download) has been opened
        if (activity.toString().contains(WebViewActivity.class.getName()) || activity.toString().contains(TextInfActivity.class.getName()) || activity.toString().contains(DownloadTransitionActivity.class.getName())) {
            OooO00o splashAd = this.splash;
            splashAd.驉鑣偏 = false;
            // The elapsed time is measured in ms from 飳伡哼 and is logged only while 蒎鮋闯剁簫制睆芸槣餀鲚偔 is
            // false.
            if (!splashAd.蒎鮋闯剁簫制睆芸槣餀鲚偔) {
                AppUtils.logInfoTagged("[splash]  点击到跳转，共花费的时间（ms）：" + (System.currentTimeMillis() - splashAd.飳伡哼));
            }
            AppUtils.logInfoTagged("[splash] 详情页被打开了");
        }
    }
}
