package app.ui;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

/** Steps a BigDecimal from start to end by the animated fraction (RunningTextView's count-up). */
public final class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {

    @Override
    public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
        return startValue.add(endValue.subtract(startValue).multiply(new BigDecimal(String.valueOf(fraction))));
    }
}
