package app.ui;

import com.melsaro.sdk.core.splash.OooO00o;

public final class SplashDismissTask implements Runnable {
    public final OooO00o splash;

    public SplashDismissTask(OooO00o splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.枩棥钰蕎睨領喀镎遣跄();
    }
}
