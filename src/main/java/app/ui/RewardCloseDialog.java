package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asked when the user closes a rewarded video early: go on watching (callback.run) or give up
 * the reward and close (callback.cancel). The reward page's arb dialog is this dialog too: it
 * also shows the ad's logo and a text asking for the ad's interaction or a click, whose touches
 * go to touchListener.
 */
public final class RewardCloseDialog {
    public final Activity activity;
    public final Task2 callback;
    public String tipText = "";
    public String rewardName = "";
    public int rewardAmount;
    public String descText = "";
    public String logoUrl;
    public View.OnTouchListener touchListener;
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
                .setView(arbView())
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

    /** The logo and the text the arb dialog asks with; null for the close dialog, which has no text. */
    private View arbView() {
        if (descText == null || descText.length() == 0) {
            return null;
        }
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        if (logoUrl != null && logoUrl.length() > 0) {
            ImageView logo = new ImageView(activity);
            AdManager.with(activity).asDrawable(activity).load(logoUrl).into(logo);
            view.addView(logo);
        }
        TextView desc = new TextView(activity);
        desc.setText(descText);
        view.addView(desc);
        view.setOnTouchListener(touchListener);
        return view;
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
