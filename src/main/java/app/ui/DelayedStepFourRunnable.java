package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.lorrerel.mwxg.R;

/** Fourth step of RewardDialog's withdraw progress, after the three steps: the amount's arrival note fades in. */
public final class DelayedStepFourRunnable implements Runnable {
    public final RewardDialog fragment;

    public DelayedStepFourRunnable(RewardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OrderItemBinding binding = fragment.getBinding();
        binding.tvAmountDelay.setVisibility(View.VISIBLE);
        binding.tvAmountDelay.setAnimation(AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.fade_in));
    }
}
