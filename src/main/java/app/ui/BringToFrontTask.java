/*
 * Runnable that raises the activity's snapshot view to the front and schedules a redraw with a
 * count one lower. It does so only while the launch has not been cancelled and the view exists.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

public final class BringToFrontTask implements Runnable {
    public final RuntimeHostActivity activity;
    public final int position;

    public BringToFrontTask(RuntimeHostActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        RuntimeHostActivity act = this.activity;
        int skip = this.position;
        // If the patch proxy reports it handled this call, the stock body is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(skip)}, act,
                RuntimeHostActivity.changeQuickRedirect, false, 4676, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        View view = act.mSnapshotView;
        if (view != null && !act.mLaunchCancelled.get()) {
            view.bringToFront();
            act.scheduleRedraw(skip - 1);
        }
    }
}
