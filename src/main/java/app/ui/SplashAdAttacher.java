/*
 * Shows a loaded splash ad inside a container. It asks the ad for its view with a
 * SplashInteractionListener for the holder, detaches the view from any former parent, sizes it to
 * fill, and swaps it in as the container's only child. A missing ad, container or view ends the
 * run silently.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsSplashScreenAd;

// Puts the splash ad's view into the container
public final class SplashAdAttacher implements Runnable {
    public final KsSplashAdapter.AdSessionHolder holder;
    public final ViewGroup container;

    public SplashAdAttacher(KsSplashAdapter.AdSessionHolder holder, ViewGroup container) {
        this.holder = holder;
        this.container = container;
    }

    @Override
    public void run() {
        View view;
        KsSplashScreenAd ad = this.holder.splashAd;
        if (ad == null || this.container == null) {
            return;
        }
        view = ad.getView(this.container.getContext(), new SplashInteractionListener(this.holder));
        if (view == null) {
            return;
        }
        // A view may have only one parent, so addView would throw IllegalStateException if the
        // view stayed attached elsewhere.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // -1 is MATCH_PARENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.container.removeAllViews();
        this.container.addView(view);
    }
}
