package app.ui;

import android.view.ViewGroup;

import com.melsaro.sdk.core.widget.b;

import java.util.ArrayList;

/**
 * Runs an ad's special interaction: init keeps the ad's animation info, bind lays the interaction
 * layer over the ad's container and passes its touches to the given listener. Ads without
 * animation info get no layer.
 */
public final class SpecialInteractionManager {
    /**
     * The layers bound so far; an ad's destroy clears them.
     */
    public static final ArrayList<b> interactionRecords = new ArrayList<>();

    public AnimationInfo animationInfo;
    public b interactionView;

    public void init(BaseAd2 ad, AnimationInfo info) {
        animationInfo = info;
        AppUtils.logDebug("[SpecialInteractionManger] init : " + (ad == null ? "" : ad.posId));
    }

    public void bind(BaseAd2 ad, ViewGroup container, b.OooO00o listener) {
        try {
            AnimationInfo info = animationInfo;
            if (info == null || container == null) {
                return;
            }
            long durationMs = (long) (info.duration * 1000);
            interactionView = new b(container.getContext(), listener, durationMs > 0 ? durationMs : 5000);
            container.addView(interactionView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            interactionRecords.add(interactionView);
            interactionView.animator.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
