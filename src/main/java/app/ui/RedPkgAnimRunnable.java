package app.ui;

import com.jaldeto.rewardmore.view.RewardTipView;

/** Plays the red-packet (coin) reward's Lottie in RewardTipView once its file has had time to load from its URL. */
public final class RedPkgAnimRunnable implements Runnable {

    public final RewardTipView view;

    public RedPkgAnimRunnable(RewardTipView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.binding.secondAnimation.playAnimation();
    }
}
