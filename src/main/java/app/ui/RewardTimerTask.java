/*
 * Each timer tick sends a message with what = 1 to the reward activity's uiHandler, passing the
 * work from the timer thread to that handler.
 */
package app.ui;

import android.os.Message;

import com.melsaro.sdk.activity.BaseRewardActivity;

import java.util.TimerTask;

public final class RewardTimerTask extends TimerTask {
    public final BaseRewardActivity activity;

    public RewardTimerTask(BaseRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Catching every Throwable keeps a failure from ending the Timer's thread.
        try {
            Message msg = new Message();
            msg.what = 1;
            this.activity.uiHandler.sendMessage(msg);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
