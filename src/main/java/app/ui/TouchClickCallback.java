package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseRewardActivity;

/**
 * Click result for a reward page touch: notifies the click listener, then treats the click as
 * closing the arb dialog.
 */
public final class TouchClickCallback implements BYBaseCallBack {

    public final BaseRewardActivity activity;
    public final int authType;

    public TouchClickCallback(BaseRewardActivity activity, int authType) {
        this.activity = activity;
        this.authType = authType;
    }

    @Override
    public void call() {
        AdController2.notifyClickListener(activity.adInfo, null, activity.adListener);
        BaseRewardActivity.dismissRewardWeakDialog(activity);
    }
}
