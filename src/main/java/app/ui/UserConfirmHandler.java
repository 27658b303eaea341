/*
 * Callback that runs when the welcome dialog is confirmed on the launch activity. It first defers
 * to a patch registered on LaunchActivity, and a supported patch result is returned without
 * running the rest. Otherwise it reports an event, stores the current time as the user's confirm
 * time, and moves the activity into its main flow. It returns null on that path.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class UserConfirmHandler implements Function1 {
    public final LaunchActivity activity;

    @Override
    public final Object invoke(Object o) {
        WelcomeDialog dialog = (WelcomeDialog) o;
        LaunchActivity launchActivity = this.activity;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialog}, launchActivity, LaunchActivity.changeQuickRedirect, false, 4817, new Class[]{WelcomeDialog.class}, VoidValue.class);
        if (proxy.isSupported) {
            return (VoidValue) proxy.result;
        }
        // The order matters: the report and the stored time are written before enterMainFlow runs.
        ReportHelper.reportEvent(EventFactory.create("", ""));
        PreferManager.setUserConfirmConcealTime(System.currentTimeMillis());
        launchActivity.enterMainFlow(true);
        return null;
    }

    public UserConfirmHandler(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }
}
