package app.ui;

import com.jaldeto.rewardmore.view.RewardTipView;

/** Plays the WeChat cash reward's Lottie in RewardTipView once its file has had time to load from its URL. */
public final class WxAnimRunnable implements Runnable {

    public final RewardTipView view;

    public WxAnimRunnable(RewardTipView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.binding.firstAnimation.playAnimation();
    }
}
