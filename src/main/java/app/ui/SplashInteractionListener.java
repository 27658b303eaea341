package app.ui;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Interaction listener SplashAdAttacher hands the Kuaishou splash view; the adapter code that
 * reacted to these events is not in the first commit.
 */
public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashAdapter.AdSessionHolder holder;

    public SplashInteractionListener(KsSplashAdapter.AdSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onAdShowEnd() {
    }
}
