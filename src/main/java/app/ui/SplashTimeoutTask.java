package app.ui;

import android.os.Message;

import com.melsaro.sdk.core.splash.SplashAd;

import java.util.TimerTask;

/**
 * The splash's 100 ms render-timeout tick: each run sends message 2 to the splash handler, which
 * takes 100 ms off the render budget and fails the render when it runs out.
 */
public final class SplashTimeoutTask extends TimerTask {
    public final SplashAd splashAd;

    public SplashTimeoutTask(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void run() {
        try {
            Message message = new Message();
            message.what = 2;
            splashAd.handler.sendMessage(message);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
