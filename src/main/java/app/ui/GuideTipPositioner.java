/*
 * Guide-step listener that places the tip image and the looping hand animation relative to the
 * host's frameLayout once a guide view is shown. It reads the frame's on-screen position and
 * converted dp offsets, moves both views there and starts the animation.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;

public final class GuideTipPositioner implements GuideStepListener {
    public final AnswerFragment host;

    public GuideTipPositioner(AnswerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void showGuide(View target, com.app.hubert.guide.core.Controller controller) {
        // The placement is posted to run later on the UI thread, after the guide view has had a
        // chance to be measured, because ivTip.getWidth() is read inside it.
        target.post(new Runnable() {
            @Override
            public final void run() {
                View view = target;
                ImageView ivTip = view.findViewById(R.id.iv_tips);
                LottieAnimationView ivGuide = view.findViewById(R.id.iv_guide);
                int[] location = new int[2];
                // tip goes above the anchor, the hand animation over it
                host.binding.frameLayout.getLocationOnScreen(location);
                // The tip sits one frame height above the frame's top plus 5 dp; with the frame at
                // y 800, height 150, and 5 dp converting to 10 px, y is 800 - 150 + 10 = 660.
                int y = (location[1] - host.binding.frameLayout.getHeight()) + ScreenMetrics2.dpToPx(host.getContext(), 5);
                ivTip.setY(y);
                // This lines the tip's right edge up with the frame's right edge, then moves it 20
                // dp further left; frame x 100 and width 200, tip width 250, and 20 dp as 40 px
                // give 100 - 50 - 40 = 10.
                int x = (location[0] - (ivTip.getWidth() - host.binding.frameLayout.getWidth())) - ScreenMetrics2.dpToPx(host.getContext(), 20);
                ivTip.setX(x);
                ivTip.setVisibility(View.VISIBLE);
                ivGuide.setX(location[0] + ScreenMetrics2.dpToPx(host.getContext(), 62));
                ivGuide.setY(location[1] + ScreenMetrics2.dpToPx(host.getContext(), 38));
                ivGuide.setVisibility(View.VISIBLE);
                ivGuide.playAnimation();
            }
        });
    }
}
