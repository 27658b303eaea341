/*
 * Runs one of three deferred actions, chosen by the task id fixed at construction: closing an
 * image reader proxy, releasing a Surface, or showing a launch snapshot. The target is cast to the
 * type its id expects, so a mismatched pair throws ClassCastException only when run.
 */
package app.ui;

import android.view.Surface;

import androidx.camera.core.SafeCloseImageReaderProxy;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

// 按任务编号把执行分派到对应目标对象的 Runnable
public final class DispatchRunnable4 implements Runnable {
    public final int taskId;
    public final Object target;

    public DispatchRunnable4(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 2:
                ((SafeCloseImageReaderProxy) target).safeClose();
                return;
            case 5:
                ((Surface) target).release();
                return;
            // Every id other than 2 or 5 ends here. The snapshot is skipped if the PatchProxy
            // check reports support, or if the activity is finishing, destroyed or
            // launch-cancelled.
            default: {
                RuntimeHostActivity activity = (RuntimeHostActivity) target;
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4677,
                        new Class[0], void.class).isSupported && !activity.isFinishing() && !activity.isDestroyed()
                        && !activity.mLaunchCancelled.get()) {
                    activity.showLaunchSnapshot();
                }
                return;
            }
        }
    }
}
