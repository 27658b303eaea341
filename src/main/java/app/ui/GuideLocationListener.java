package app.ui;

import android.view.View;
import android.widget.ImageView;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.core.Controller;

/**
 * The first question's guide (answer_guide_layout, AnswerFragment.showQuestion): its tip stands at
 * the guide view below the answers, its hand points at the first answer; both places were taken
 * on screen before the guide showed.
 */
public final class GuideLocationListener implements GuideStepListener {
    public final AnswerFragment host;
    public final int[] location;
    public final int[] boxLocation;

    public GuideLocationListener(AnswerFragment fragment, int[] location, int[] boxLocation) {
        this.host = fragment;
        this.location = location;
        this.boxLocation = boxLocation;
    }

    @Override
    public final void showGuide(View view, Controller controller) {
        ImageView tip = view.findViewById(R.id.iv_tips);
        tip.setX(location[0]);
        tip.setY(location[1]);
        tip.setVisibility(View.VISIBLE);
        LottieAnimationView hand = view.findViewById(R.id.iv_guide);
        hand.setX(boxLocation[0] + host.binding.contentLayout.getWidth() / 2f);
        hand.setY(boxLocation[1] + host.binding.contentLayout.getHeight() / 2f);
        hand.setVisibility(View.VISIBLE);
        hand.playAnimation();
    }
}
