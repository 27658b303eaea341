/*
 * Runnable whose taskId picks one action to perform on the object passed as mContext. Id 0
 * invalidates an activity's menu, 14 reports a reward through an ad callback's presenter, and 17
 * clears a host activity's splash background. Any other id rotates tips on a TitleView. Each id
 * must be paired with a context of the matching type, or run() throws ClassCastException.
 */
package app.ui;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>Title: TaskDispatcher2.java</p>
 * <p>Description: 任务分发器</p>
 */
public final class TaskDispatcher2 implements Runnable {

    public final int taskId;

    public final Object mContext;


    public TaskDispatcher2(Object mContext, int taskId) {
        this.taskId = taskId;
        this.mContext = mContext;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                ((androidx.activity.ComponentActivity) mContext).invalidateMenu();
                break;
            }
            case 14: {
                RewardAdCallback adCallback = (RewardAdCallback) mContext;
                // The stored reward goes through NumberFormatter.centsToYuan before being
                // reported, with 0.0 and false passed as fixed values.
                adCallback.presenter.notifyMainReward(0.0, NumberFormatter.centsToYuan(adCallback.reward), false);
                break;
            }
            case 17: {
                RuntimeHostActivity activity = (RuntimeHostActivity) mContext;
                ChangeQuickRedirect changeQuickRedirect = RuntimeHostActivity.changeQuickRedirect;
                // The splash background is cleared only when no patch claims this call. A
                // supported patch replaces the clearing entirely.
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4675,
                        new Class[0], void.class).isSupported) {
                    activity.clearSplashBackground();
                }
                break;
            }
            default:
                ((TitleView) mContext).rotateTips();
        }
    }
}
