package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a self-rendered native ad's views (the clickables, the guide button, the player):
 * once the ad is exposed they count as clicks, tagged with the view's fromAction, and are
 * consumed; before that they go on to the view.
 */
public final class TouchListener implements View.OnTouchListener {
    public final NativeAdWrapper nativeAd;
    public final int fromAction;

    public TouchListener(NativeAdWrapper nativeAd, int fromAction) {
        this.nativeAd = nativeAd;
        this.fromAction = fromAction;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        NativeAdWrapper ad = nativeAd;
        if (!ad.exposed || ad.adRenderer == null) {
            return false;
        }
        if (ad.clickParams != null) {
            ad.clickParams.put("fromAction", fromAction);
        }
        ad.adRenderer.processTouchEvent(ad.clickParams, event, ad.adData, view, ad.clickHandler);
        return true;
    }
}
