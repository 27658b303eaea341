package app.ui;

import com.melsaro.sdk.activity.BaseRewardActivity;

import java.util.TimerTask;

/**
 * The image reward's countdown tick: each run tells the activity's handler that 200 ms more
 * have been watched (message 2).
 */
public final class ImageProgressTask extends TimerTask {
    public final BaseRewardActivity activity;

    public ImageProgressTask(BaseRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(2);
    }
}
