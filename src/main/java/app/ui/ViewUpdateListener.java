package app.ui;

import android.animation.ValueAnimator;

import com.jaldeto.rewardmore.view.RunningTextView;

/** Shows each animated BigDecimal of RunningTextView's count-up in the view's own format. */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RunningTextView view;

    public ViewUpdateListener(RunningTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(view.decimalFormat.format(animation.getAnimatedValue()));
    }
}
