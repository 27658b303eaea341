package app.ui;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Takes the cash tip (tv_cash_10_tips) off the home screen a while after AnswerFragment showed it. */
public final class HideCashTipsRunnable implements Runnable {
    public final MainActivity activity;

    public HideCashTipsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewVisibilityUtils.hide(activity.getBinding().cashTipsView);
    }
}
