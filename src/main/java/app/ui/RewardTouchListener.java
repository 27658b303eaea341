/*
 * Forwards each touch delivered through 肌緭 to BaseRewardActivity.reportTouch for the held
 * activity, always with the fixed arguments 2 and 6.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.core.widget.b.OooO00o;

// 把触摸事件转发给 activity
public final class RewardTouchListener implements OooO00o {
    public final BaseRewardActivity activity;

    public RewardTouchListener(BaseRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void 肌緭(View view, MotionEvent motionEvent) {
        BaseRewardActivity.reportTouch(this.activity, view, motionEvent, 2, 6);
    }
}
