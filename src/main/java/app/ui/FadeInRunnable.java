package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

/** First step of RewardDialog's withdraw progress: the first step's text, tick and line fade in (FadeInRunnable2 and 3 do the next steps). */
public final class FadeInRunnable implements Runnable {
    public final RewardDialog fragment;

    public FadeInRunnable(RewardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OrderItemBinding binding = fragment.getBinding();
        binding.tvOne.setVisibility(View.VISIBLE);
        binding.ivOneFinish.setVisibility(View.VISIBLE);
        binding.flLine1.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.fade_in);
        binding.tvOne.setAnimation(fadeIn);
        binding.ivOneFinish.setAnimation(fadeIn);
        binding.flLine1.setAnimation(fadeIn);
    }
}
