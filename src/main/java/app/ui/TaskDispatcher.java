/*
 * Runnable that carries an integer id, a receiver and an argument. Whatever the id, it treats them
 * as a RuntimeHostActivity and a View and posts a RunnableDispatcher2 to run on that view's next
 * animation frame.
 */
package app.ui;

import android.view.View;

import java.util.logging.Logger;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;


public final class TaskDispatcher implements Runnable {
    public static final Logger logger = Logger.getLogger(TaskDispatcher.class.getName());

    public final Object receiver;

    public final Object argument;

    public final int id;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The switch has only a default branch, so every id takes this path, and a receiver or
        // argument of another type fails with ClassCastException.
        switch (this.id) {
            default:
                RuntimeHostActivity runtimeHostActivity = (RuntimeHostActivity) this.receiver;
                View view = (View) this.argument;
                ChangeQuickRedirect changeQuickRedirect = RuntimeHostActivity.changeQuickRedirect;
                // The patch check uses the activity's redirect field, so when a patch for that
                // activity method reports the call handled, nothing is posted.
                if (!PatchProxy.proxy(new Object[]{view}, runtimeHostActivity, RuntimeHostActivity.changeQuickRedirect, false, 4672, new Class[]{View.class}, Void.TYPE).isSupported) {
                    view.postOnAnimation(new RunnableDispatcher2(22, runtimeHostActivity, view));
                    return;
                }
                return;
        }
    }
}
