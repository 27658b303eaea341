package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

/**
 * 按 type 将两个参数分发给对应回调的 Runnable。
 */
public final class DispatchTask implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 16: // the first stage's start guide (AnswerFragment.StartGuideListener): once the start overlay is in, a tap on the guide starts the stage
                ((View) second).setOnClickListener(new ShowDialogClickListener(first, 1));
                break;
            default: // 未被 PatchProxy 拦截时投递到下一动画帧执行
                RuntimeHostActivity host = (RuntimeHostActivity) first;
                View adView = (View) second;
                if (PatchProxy.proxy(new Object[]{adView}, host, RuntimeHostActivity.changeQuickRedirect, false, 4671, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                adView.postOnAnimation(new TaskDispatcher(21, host, adView));
                break;
        }
    }
}
