/*
 * Watches activity lifecycle events for the one SplashAd given at construction. Pause and resume
 * act only when the event's activity is the very object held by the ad and the ad is not closed.
 * In that case they set or clear a flag on the ad's AdActionUtil, call Jzvd's pause or resume
 * hook, and, for swipe-interaction ads, call one more helper method. Destroying that activity
 * forces the ad's destroy. Creating a web, text or download detail activity ends the ad's jump
 * state and logs timing.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsaro.sdk.activity.DownloadTransitionActivity;
import com.melsaro.sdk.activity.TextInfActivity;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.splash.SplashAd;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.util.AdActionUtil;

/**
 * Lifecycle hooks tied to one SplashAd. Pause, resume and destroy act only on the activity held in
 * its 祴嚚橺谋肬鬧舘 field, compared by reference.
 */
public final class SplashLifecycleCallbacks extends ActivityLogCallbacks {
    /**
     * Fixed at construction; every callback reads the activity, closed flag, helper and current ad
     * from this object.
     */
    public final SplashAd splash;

    public SplashLifecycleCallbacks(SplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        SplashAd splashAd = this.splash;
        AppUtils.logDev(splashAd.logTag + " onActivityPaused , activity = " + activity + " , mActivity = " + splashAd.activity);
        // The comparison is by reference, so events from any other activity, or from any activity
        // after the ad is closed, are ignored.
        if (activity == splashAd.activity && !splashAd.closed) {
            AdActionUtil actionUtil = splashAd.contextHelper;
            if (actionUtil != null) {
                // Set here and cleared in onActivityResumed, so within this class it is true from
                // a pause until the next resume.
                actionUtil.旞莍癡 = true;
            }
            // Jzvd's saved progress is cleared before the player is told the screen paused.
            Jzvd.clearSavedProgress(activity, null);
            Jzvd.goOnPlayOnPause();
            NativeAdModel adInfo = splashAd.currentAd;
            // Only swipe-interaction ads need the extra helper call, and the helper is read again
            // and null-checked first.
            if (adInfo != null && adInfo.isSwipeInteraction) {
                AdActionUtil videoUtil = splashAd.contextHelper;
                if (videoUtil != null) {
                    videoUtil.镐藻();
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        SplashAd splashAd = this.splash;
        // Applies the same activity and closed checks as pause, but writes no log line.
        if (activity == splashAd.activity && !splashAd.closed) {
            AdActionUtil actionUtil = splashAd.contextHelper;
            if (actionUtil != null) {
                actionUtil.旞莍癡 = false;
            }
            Jzvd.goOnPlayOnResume();
            NativeAdModel adInfo = splashAd.currentAd;
            if (adInfo != null && adInfo.isSwipeInteraction) {
                AdActionUtil videoUtil = splashAd.contextHelper;
                if (videoUtil != null) {
                    videoUtil.偣炱嘵蟴峗舟轛();
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        SplashAd splashAd = this.splash;
        // There is no closed check here, so destroy runs with forceDestroy set even if the ad has
        // already closed.
        if (activity == splashAd.activity) {
            splashAd.forceDestroy = true;
            splashAd.destroy();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        // A detail page of the ad (web, text or download) has been opened
        if (activity.toString().contains(WebViewActivity.class.getName()) || activity.toString().contains(TextInfActivity.class.getName()) || activity.toString().contains(DownloadTransitionActivity.class.getName())) {
            SplashAd splashAd = this.splash;
            splashAd.jumping = false;
            // The elapsed time is measured in ms from jumpStartTime and is logged only while skipJumpCounting is
            // false.
            if (!splashAd.skipJumpCounting) {
                AppUtils.logInfoTagged("[splash]  点击到跳转，共花费的时间（ms）：" + (System.currentTimeMillis() - splashAd.jumpStartTime));
            }
            // Logged on every matching creation, whatever the value of skipJumpCounting.
            AppUtils.logInfoTagged("[splash] 详情页被打开了");
        }
    }
}
