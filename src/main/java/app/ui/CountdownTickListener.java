/*
 * Turns progress callbacks into a whole-second countdown and passes it, with the current position,
 * to PrerollAdView's static updater.
 */
package app.ui;

public final class CountdownTickListener implements RangeCallback {
    public final PrerollAdView countdown;

    public CountdownTickListener(PrerollAdView adView) {
        this.countdown = adView;
    }

    @Override
    public final void onRange(long current, long total) {
        // Remaining milliseconds rounded to whole seconds
        long secondsRemaining = Math.round(((float)(total - current + 450)) / 1000.0f);
        // Adding 450 before rounding means 4000 ms left gives 4, 1050 gives 2, 550 gives 1 and 49
        // gives 0.
        AppUtils.logDev("剩余时间 == " + secondsRemaining);
        PrerollAdView.updateCountdown(this.countdown, secondsRemaining, current);
    }
}
