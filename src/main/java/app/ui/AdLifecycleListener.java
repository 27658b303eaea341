/*
 * Callback interface for an ad's lifecycle: load, start, click, error, exposure, skip, finish,
 * countdown ticks and dismissal.
 */
package app.ui;

import com.melsaro.sdk.util.ADError;

public interface AdLifecycleListener {
    void onAdLoaded();

    void start();

    void onAdClicked();

    void onAdError(ADError error);

    void onAdExposed();

    void onAdSkipped();

    void onAdFinished();

    void onCountdown(long secs);

    void onAdDismissed();
}
