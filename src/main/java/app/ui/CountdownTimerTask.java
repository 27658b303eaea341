package app.ui;

import java.util.TimerTask;

/**
 * Ticks once a second while a pre-roll picture ad shows: its handler (message 1) counts the
 * picture's seconds down and ends the ad at 0.
 */
public final class CountdownTimerTask extends TimerTask {
    public final PrerollAdView adView;

    public CountdownTimerTask(PrerollAdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.handler.sendEmptyMessage(1);
    }
}
