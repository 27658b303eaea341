/*
 * Merges two float animations into one point animation: each progress update advances both, copies
 * their current values into a single PointF and then notifies listeners. Both getValue overloads
 * return that same PointF instance, so holders of it see it change in place.
 */
package app.ui;

import android.graphics.PointF;

import java.util.Collections;

public final class PointAnimation extends BaseKeyframeAnimation2 {
    public final PointF point;
    public final BaseKeyframeAnimation2<Float, Float> xAnimation;
    public final BaseKeyframeAnimation2<Float, Float> yAnimation;

    public PointAnimation(Keyframes xAnimation, Keyframes yAnimation) {
        // The keyframe list is empty because values come from the two child animations, not from
        // keyframes of this one.
        super(Collections.emptyList());
        this.point = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(progress);
    }

    @Override // app.ui.BaseKeyframeAnimation2
    public final void setProgress(float f) {
        BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation2 = this.xAnimation;
        baseKeyframeAnimation2.setProgress(f);
        BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation22 = this.yAnimation;
        baseKeyframeAnimation22.setProgress(f);
        // Both children are advanced before either value is read, so x and y always belong to the
        // same progress.
        float floatValue = baseKeyframeAnimation2.getValue().floatValue();
        float floatValue2 = baseKeyframeAnimation22.getValue().floatValue();
        this.point.set(floatValue, floatValue2);
        // Listeners run only after the point holds both new coordinates.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation2.Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override // app.ui.BaseKeyframeAnimation2
    public final Object getValue() {
        return this.point;
    }

    @Override // app.ui.BaseKeyframeAnimation2
    public final Object getValue(Keyframe keyframe, float f) {
        return this.point;
    }
}
