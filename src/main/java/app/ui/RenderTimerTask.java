package app.ui;

import java.util.TimerTask;

/**
 * Ticks once a second from a pre-roll ad's render until it shows: its handler (message 2) skips
 * the ad after the sixth tick.
 */
public final class RenderTimerTask extends TimerTask {
    public final PrerollAdView adView;

    public RenderTimerTask(PrerollAdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.handler.sendEmptyMessage(2);
    }
}
