/*
 * Handles a tap on the reward button of MainActivity: after a stats report it runs two
 * MainActivity patch checks and, only if neither is patched, calls AdLauncher.show, then takes
 * either the failure branch with a toast and a second report or the success branch with a toast
 * and a reward ad request.
 */
package app.ui;

import android.view.View;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/** Reports the click, then shows a reward ad if one is available or a failure toast otherwise. */
public final class RewardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MainActivity activity;

    public RewardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If a patch handles onClick, nothing else runs, not even the click report.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5359,
                new Class[]{View.class}, Void.TYPE).isSupported) return;
        StatsReportHelper.commonReport(EncodedStrings.get("", ""),
                EncodedStrings.get("", ""), "");
        Object[] args = new Object[1];
        MainActivity activity = this.activity;
        args[0] = activity;
        // Patch hooks of the two MainActivity methods whose bodies follow.
        if (!PatchProxy.proxy(args, null, MainActivity.changeQuickRedirect, true, 5346,
                new Class[]{MainActivity.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], activity, MainActivity.changeQuickRedirect, false, 5316,
                    new Class[0], Void.TYPE).isSupported) {
                // AdLauncher.show is called before the flags are read, whatever they turn out to
                // be.
                AdLauncher.show(activity);
                // Either enabled flag selects the reward path; the failure branch runs only when
                // both are off.
                if (!AdLauncher.isFlagEnabled(LabelConstants.getPrimaryLabel())
                        && !AdLauncher.isFlagEnabled(LabelConstants.getTertiaryLabel())) {
                    ToastHelper.showLayoutShort(R.layout.center_toast_reward_failed);
                    StatsReportHelper.commonReport(EncodedStrings.get("", ""),
                            EncodedStrings.get("", ""), null);
                } else {
                    // The success toast layout is shown with duration 1 before the reward ad
                    // request starts.
                    ToastHelper.showLayoutWithDuration(R.layout.center_toast_get_reward, 1);
                    RewardAdCallback2 callback = new RewardAdCallback2(activity);
                    RewardAdManager.showRewardAd(activity, EncodedStrings.get("", ""), callback);
                }
            }
        }
    }
}
