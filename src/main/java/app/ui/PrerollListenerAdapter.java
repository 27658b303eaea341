/*
 * Turns an ad's lifecycle callbacks into VideoPrerollMediaListener events on the owning
 * PrerollAdView. Each callback logs with the owner's logTag and then, when a mediaListener is set,
 * forwards the owner's adView to it. The error, completion and start callbacks also act on the
 * owner itself. The mapping is as the code writes it: for example, onAdClicked reports
 * onVideoPause and onAdLoaded reports onVideoComplete.
 */
package app.ui;

import com.melsaro.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.melsaro.sdk.util.ADError;

public final class PrerollListenerAdapter implements AdLifecycleListener {

    public final PrerollAdView owner;

    public PrerollListenerAdapter(PrerollAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoPause");
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoPause(view.adView);
    }

    @Override
    public final void onAdError(ADError error) {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoError");
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoError(view.adView, error);
        // The listener hears about the error before the owner's own onAdError runs.
        view.onAdError(error);
    }

    @Override
    public final void onCountdown(long duration) {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoReady");
        // Logs the reported duration beside the duration stored in the owner's adSession.
        AppUtils.logInfoTagged(view.logTag + "videoDuration =" + duration + "  adModel.duration" + view.adSession.duration);
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoReady(view.adView, duration);
    }

    @Override
    public final void onAdLoaded() {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoComplete");
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoComplete(view.adView);
        // Completion goes to the listener first, then to the owner's onAdCompleted.
        view.onAdCompleted();
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void start() {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoStart");
        // PrerollAdView.loadAd runs before the listener receives onVideoStart.
        PrerollAdView.loadAd(view);
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoStart(view.adView);
    }

    @Override
    public final void onAdSkipped() {
        // Only logs; a skip sends no listener event.
        AppUtils.logDebug(owner.logTag + "onVideoLoaded");
    }

    @Override
    public final void onAdFinished() {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoLoading");
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoLoading(view.adView);
    }

    @Override
    public final void onAdExposed() {
        PrerollAdView view = owner;
        AppUtils.logDebug(view.logTag + "onVideoInit");
        VideoPrerollMediaListener listener = view.mediaListener;
        if (listener != null) listener.onVideoInit(view.adView);
    }
}
