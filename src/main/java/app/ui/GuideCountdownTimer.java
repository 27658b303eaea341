package app.ui;

import android.os.CountDownTimer;
import android.view.View;

/**
 * The answer page's video offer after an answer (frameLayout with its animation, AnswerFragment):
 * each second the seconds left show in its countdown text; at the end the offer is hidden.
 */
public final class GuideCountdownTimer extends CountDownTimer {
    public final AnswerFragment fragment;

    public GuideCountdownTimer(AnswerFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        fragment.binding.primaryButton.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        fragment.countDownTimer = null;
        fragment.binding.lottieView.cancelAnimation();
        fragment.binding.lottieView.setVisibility(View.INVISIBLE);
        fragment.binding.frameLayout.setVisibility(View.GONE);
    }
}
