/*
 * When invoked with the dialog, lets a LaunchActivity patch handle it; otherwise shows a toast and
 * closes the activity.
 */
package app.ui;

import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

// 启动页回调：处理完成后关闭 LaunchActivity
public final class LaunchCallback2 implements Function1 {
    public final LaunchActivity activity;

    public LaunchCallback2(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The patch target is the activity itself with LaunchActivity's hook, and the argument is
        // declared as a WelcomeDialog.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog}, activity, LaunchActivity.changeQuickRedirect, false, 4816, new Class[]{WelcomeDialog.class}, VoidValue.class);
        VoidValue value;
        if (result.isSupported) {
            value = (VoidValue) result.result;
        } else {
            ToastHelper.instance.showText(XorCipher.xorTransform("", ""));
            activity.finish();
            // The unpatched path returns null rather than VoidValue.instance.
            value = null;
        }
        return value;
    }
}
