/*
 * Sets the vertical position of the activity's cash tips view from its title view's height and the
 * status bar height.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PositionRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MainActivity activity;

    public PositionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The positioning runs only when PatchProxy does not report the call as handled by a
        // patch.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5358,
                new Class[0], Void.TYPE).isSupported) {
            MainActivity act = this.activity;
            // Without the title view's inner binding, the view keeps its current position.
            if (act.getBinding().titleView.binding != null) {
                View view = act.getBinding().cashTipsView;
                float statusBarHeight = new ScreenMetrics(act).statusBarHeight;
                // Place the view at half the header's height, below the status bar.
                view.setY((float) act.getBinding().titleView
                        .getHeight() * 1 / 2 + statusBarHeight);
            }
        }
    }
}
