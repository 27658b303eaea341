package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asked when the user closes a rewarded video early: go on watching (callback.run) or give up
 * the reward and close (callback.cancel).
 */
public final class RewardCloseDialog {
    public final Activity activity;
    public final Task2 callback;
    public String tipText = "";
    public String rewardName = "";
    public int rewardAmount;
    private AlertDialog dialog;

    public RewardCloseDialog(Activity activity, Task2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void show() {
        String reward = rewardAmount > 0 ? rewardAmount + rewardName : rewardName;
        dialog = new AlertDialog.Builder(activity)
                .setMessage(tipText + (reward == null || reward.length() == 0 ? "" : reward))
                .setCancelable(false)
                .setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            callback.run();
                        }
                    }
                })
                .setNegativeButton("放弃奖励", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            callback.cancel();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
