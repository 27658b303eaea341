/*
 * Runnable that dismisses the RewardCashDialog it was built with, unless a Robust patch takes over
 * the call first.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final public class DismissRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardCashDialog dialog;
    public DismissRunnable(RewardCashDialog rewardCashDialog) {
        this.dialog = rewardCashDialog;
    }
    @Override
    public final void run() {
        // When an installed patch handles this method, isSupported is true and the dismiss below
        // is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.dialog.dismiss();
    }
}
