/*
 * Runnable that shows a short toast from one of two reward-failure layouts, chosen by the type
 * given to the constructor.
 */
package app.ui;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FailedToastTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int toastType;

    public FailedToastTask(int i) {
        this.toastType = i;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0], Void.TYPE).isSupported) {
            // Only type 1 picks the first layout; every other value, including 0 or a negative
            // one, gets the second.
            if (this.toastType == 1) {
                ToastHelper.showLayoutShort(R.layout.center_toast_reward_failed);
            } else {
                ToastHelper.showLayoutShort(R.layout.center_toast_reward_failed2);
            }
        }
    }
}
