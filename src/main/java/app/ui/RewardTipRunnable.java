/*
 * Runnable that, when run, shows the stored tip text and reward id array as floating cash text on
 * the given RewardTipView.
 */
package app.ui;

import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardTipRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardTipView view;
    public final String tipText;
    public final int[] ids;

    @Override
    public final void run() {
        // The view is updated only when PatchProxy reports that no patch redirect handled this
        // call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5894, new Class[0], Void.TYPE).isSupported) {
            String cashText = this.tipText;
            int[] rewardIdArr = this.ids;
            this.view.showCashFloatText(cashText, rewardIdArr);
        }
    }

    public RewardTipRunnable(RewardTipView rewardTipView, String cashText, int[] rewardIdArr) {
        this.view = rewardTipView;
        this.tipText = cashText;
        this.ids = rewardIdArr;
    }

}
