/*
 * Ties video playback to the lifecycle of one activity, the one held in adHolder.镐藻, and ignores
 * callbacks for any other activity. Pause and resume flip 旞莍癡 and pause or resume Jzvd playback.
 * Destroy calls 斃燸卺驼暲各撟嫺眧樬硱.
 */
package app.ui;

import android.app.Activity;

import com.melsaro.sdk.core.nativ.d;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.util.AdActionUtil;

public final class VideoPlaybackLifecycle extends ActivityLogCallbacks {
    public final d adHolder;

    public VideoPlaybackLifecycle(d nativeAd) {
        this.adHolder = nativeAd;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The superclass callback runs first in every override.
        super.onActivityPaused(activity);
        try {
            if (activity != adHolder.镐藻) {
                return;
            }
            AdActionUtil playbackState = adHolder.銬闆蛎姉銗撽淵猿瑫擳拋;
            if (playbackState != null) {
                playbackState.旞莍癡 = true;
            }
            // Saved progress is cleared before pausing. Throwables from this block are printed and
            // swallowed, so the activity keeps pausing.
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
            if (activity != adHolder.镐藻) {
                return;
            }
            AdActionUtil playbackState = adHolder.銬闆蛎姉銗撽淵猿瑫擳拋;
            if (playbackState != null) {
                playbackState.旞莍癡 = false;
            }
            // Undoes the pause step: 旞莍癡 goes back to false, then playback resumes.
            Jzvd.goOnPlayOnResume();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        d nativeAd = adHolder;
        // Unlike pause and resume, this step has no try/catch, so an exception reaches the caller.
        if (activity == nativeAd.镐藻) {
            nativeAd.斃燸卺驼暲各撟嫺眧樬硱();
        }
    }
}
