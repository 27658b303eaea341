/*
 * Listens to a rewarded ad's events and decides, once the ad is closed, which MainActivity tab to
 * show and whether to show a reward tip. Three fields record what has arrived so far, so the close
 * and the reward events may come in either order. onAdClose and onProgress lead to
 * handleRewardResult once both a close and an amount are known; a grant without an amount leads to
 * tab 2, and onError leads to tab 1.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardAdCallback2 implements AdEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MainActivity activity;

    public boolean rewardReady;

    /**
     * -1 means no amount has been reported; any other value, even 0, counts as reported.
     */
    public long rewardAmount;

    public boolean adClosed;

    public RewardAdCallback2(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.rewardAmount = -1;
    }

    @Override
    public final void onRewardGranted(ApiResponse response) {
        if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5379, new Class[]{ApiResponse.class},
                    Void.TYPE).isSupported) {
            this.rewardReady = true;
            if (this.adClosed) {
                // A grant that arrives after the close is acted on here, since onAdClose has
                // already run.
                this.activity.switchTab(2);
            }
        }
    }

    @Override
    public final void onResult(AdResult result) {
        // Only the patch hook is consulted; this event has no effect of its own.
        PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5381, new Class[]{AdResult.class},
                Void.TYPE);
    }

    public final void handleRewardResult() {
        long j;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5384, new Class[0], Void.TYPE).isSupported) {
            j = this.rewardAmount;
            // Amounts of 0 or below switch to tab 2; for example onAdClose followed by
            // onProgress(0) ends here.
            if (j <= 0) {
                this.activity.switchTab(2);
            } else if (!PatchProxy.proxy(new Object[]{this.activity, new Long(j)}, null, MainActivity.changeQuickRedirect, true,
                        5350, new Class[]{MainActivity.class, Long.TYPE}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[]{new Long(j)}, this.activity, MainActivity.changeQuickRedirect, false, 5317,
                            new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    // For a positive amount, past two MainActivity hooks, a record with the fixed
                    // value 2000 is saved for the current user stage, and 2000 and the amount are
                    // both converted by NumberFormatter.centsToYuan for showRewardTip.
                    WithdrawRecorder.saveRecord(PreferManager.getCurUserStage(), 2000L);
                    double centsToYuan = NumberFormatter.centsToYuan(2000L);
                    double centsToYuan2 = NumberFormatter.centsToYuan(j);
                    if (!PatchProxy.proxy(new Object[]{this.activity, new Double(centsToYuan), new Double(centsToYuan2),
                                    new Byte((byte) 0), new Integer(4), null},
                                null, MainActivity.changeQuickRedirect, true, 5332,
                                new Class[]{MainActivity.class, Double.TYPE, Double.TYPE, Boolean.TYPE, Integer.TYPE, Object.class},
                                Void.TYPE).isSupported) {
                        this.activity.showRewardTip(centsToYuan, centsToYuan2, false);
                    }
                }
            }
        }
    }

    @Override
    public final void onAdClose() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5382, new Class[0], Void.TYPE).isSupported) {
            // Set first so a reward event that comes later sees the close. For example onAdClose
            // then onProgress(500): here nothing runs because rewardAmount is still -1 and
            // rewardReady is false, and onProgress then calls handleRewardResult with 500.
            this.adClosed = true;
            if (this.rewardAmount != -1) {
                handleRewardResult();
            } else if (this.rewardReady) {
                this.activity.switchTab(2);
            }
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false,
                    5380, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // Tab 1 is chosen on any error, whatever state has arrived.
            this.activity.switchTab(1);
        }
    }

    @Override
    public final void onProgress(long coins) {
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(coins)}, this, changeQuickRedirect, false, 5383,
                    new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            this.rewardReady = true;
            // Each call overwrites the amount, and while adClosed is set each call runs
            // handleRewardResult again.
            this.rewardAmount = coins;
            if (this.adClosed) {
                handleRewardResult();
            }
        }
    }
}
