/*
 * Wraps one call to the ad SDK's open-or-install app dialog as a Callable, so it can run on an
 * executor; any throwable is printed and turned into a result of 0.
 */
package app.ui;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

public final class AppDialogTask implements Callable {
    public final SdkManager sdkManager;

    @Override
    public Object call() {
        SdkManager manager = this.sdkManager;
        manager.getClass();

        int result;
        try {
            result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new OpenOrInstallDialogListener(manager));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result = 0;
        }

        return result;
    }

    public AppDialogTask(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }
}
