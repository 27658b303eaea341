package app.ui;

import com.melsaro.sdk.activity.BaseRewardActivity;

/**
 * The reward page's listener on its shake helper (AdActionUtil.销薞醣戔攖餗, set when the page
 * starts listening for the ad's shake). Nothing in the sources calls it, so it only keeps its page.
 */
public final class ShakeListener {
    public final BaseRewardActivity activity;

    public ShakeListener(BaseRewardActivity activity) {
        this.activity = activity;
    }
}
