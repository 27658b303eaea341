/*
 * Wraps the platform SplashScreenView call that reports when the splash icon animation started.
 */
package app.ui;

import android.window.SplashScreenView;

import java.time.Instant;

public final class SplashAnimationHelper {
    /**
     * @see SplashScreenView#getIconAnimationStart()
     */
    public static Instant getIconAnimationStart(SplashScreenView splashScreenView) {
        return splashScreenView.getIconAnimationStart();
    }
}
