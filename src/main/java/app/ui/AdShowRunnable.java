/*
 * Shows a held ad inside a given container when run, choosing banner-style or full-screen display
 * from the ad's type code. If the container's view context is an Activity and the container is not
 * in any view tree yet, it is added, fully transparent, to the activity's content view while the
 * ad is shown. It is then removed again with its opacity restored. In every other case the ad is
 * shown straight into the container.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class AdShowRunnable implements Runnable {
    public final AdHolder ad;
    public final ViewGroup container;

    public AdShowRunnable(AdHolder ad, ViewGroup container) {
        this.ad = ad;
        this.container = container;
    }

    @Override
    public final void run() {
        AdHolder ad = this.ad;
        if (ad.ad == null) return;
        ViewGroup container = this.container;
        if (container == null) return;
        // Earlier children are cleared before both display paths, including the one that attaches
        // the container temporarily.
        container.removeAllViews();
        Context context = container.getContext();
        boolean isActivity = context instanceof Activity;
        int type = ad.adType;

        if (isActivity) {
            Activity activity = (Activity) context;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (container.getParent() == null) {
                // attach the container invisibly while the ad is shown
                if (content != null) {
                    container.setAlpha(0f);
                    content.addView(container);
                }

                // show the ad according to its type
                if (type == 2) {
                    // Type 2 uses showAd and types 0 and 1 use showFullScreenAd; any other type
                    // shows nothing, though the container has already been cleared.
                    ad.ad.showAd(container);
                } else if (type == 0 || type == 1) {
                    ad.ad.showFullScreenAd(container);
                }

                // detach temporary container
                if (content != null) {
                    content.removeView(container);
                    container.setAlpha(1f);
                }
                return;
            }
        }

        // no activity or container already attached: show the ad directly
        if (type == 2) {
            ad.ad.showAd(container);
        } else if (type == 0 || type == 1) {
            ad.ad.showFullScreenAd(container);
        }
    }
}
