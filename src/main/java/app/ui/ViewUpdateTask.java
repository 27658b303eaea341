/*
 * Runnable that passes a tag and an int array to a RewardTipView's showCoinFloatText, so the view
 * update can be posted to run later. The static changeQuickRedirect is handed to the patch proxy
 * in run.
 */
package app.ui;

import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewUpdateTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardTipView view;
    public final String tag;
    public final int[] sizes;

    public ViewUpdateTask(RewardTipView view, String tag, int[] sizes) {
        this.view = view;
        this.tag = tag;
        this.sizes = sizes;
    }

    @Override
    public final void run() {
        // If the patch proxy reports it handled the call, the view is not touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                5896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.view.showCoinFloatText(this.tag, this.sizes);
    }
}
