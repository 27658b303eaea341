/*
 * Touch listener that passes every touch on an ad view to that view's reporter, together with the
 * ad map, the current ad, the touched view and the listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melsaro.sdk.core.letter.LetterChainAdView;

public final class TouchForwarder2 implements View.OnTouchListener {
    public final LetterChainAdView adView;

    public TouchForwarder2(LetterChainAdView adView) {
        this.adView = adView;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            LetterChainAdView adView = this.adView;
            AdController2 adController = adView.reporter;
            if (adController != null) {
                adController.handleTouch(
                        adView.adMap, event, adView.currentAd, v, adView.listener2);
            }
        } catch (Throwable e) {
            // Any throwable from reporting is printed and swallowed, so a reporting failure never
            // escapes the touch dispatch.
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the view still receives it.
        return false;
    }
}
