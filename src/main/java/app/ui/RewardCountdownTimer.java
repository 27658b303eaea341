package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.jaldeto.rewardmore.common.core.PreferManager;

/**
 * The answer page's reward countdown (footer layout): each second the seconds left are saved;
 * at the end the footer is hidden and the saved time cleared, as a stop click does.
 */
public final class RewardCountdownTimer extends CountDownTimer {
    public final AnswerFragment fragment;
    public final long totalMillis;

    public RewardCountdownTimer(AnswerFragment fragment, long millisInFuture, long totalMillis) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        this.totalMillis = totalMillis;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        PreferManager.setCountDownLeftTime((int) (millisUntilFinished / 1000));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        fragment.rewardTimer = null;
        fragment.binding.footerLayout.setVisibility(View.GONE);
        PreferManager.setCountDownLeftTime(0);
    }
}
