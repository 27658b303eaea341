/*
 * Supplies the action that runs when the user confirms on the launch screen. It reports an event,
 * stores the confirmation time in preferences and resumes launching the activity.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class LaunchConsentProvider implements Function0 {

    public final LaunchActivity activity;

    public LaunchConsentProvider(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LaunchActivity launchActivity = activity;
        // When the Robust PatchProxy check reports the method as supported, its result is returned
        // and none of the steps in the else branch run.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], launchActivity, LaunchActivity.changeQuickRedirect, false,
                4819, new Class[0], VoidValue.class);
        VoidValue value;
        if (result.isSupported) {
            value = (VoidValue) result.result;
        } else {
            // Store the time the user confirmed and continue launching
            ReportHelper.reportEvent(XorCipher.xorTransform("", ""));
            // The confirmation time is written before continueLaunch runs, so it is already stored
            // when launching continues.
            PreferManager.setUserConfirmConcealTime(System.currentTimeMillis());
            launchActivity.continueLaunch(true);
            // Function0 must return a value, and the unpatched path returns null.
            value = null;
        }
        return value;
    }
}
