/*
 * Forwards each animation frame to one of two static player-UI handlers, chosen by the kind fixed
 * at construction. Kind 0 goes to DefaultTimeBar and any other value to
 * StyledPlayerControlViewLayoutManager. target is cast to the matching class, so a mismatched pair
 * throws ClassCastException.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final Object target;

    public AnimatorUpdateRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                DefaultTimeBar.刻槒唱镧詴((DefaultTimeBar) this.target, valueAnimator);
                return;
            default:
                StyledPlayerControlViewLayoutManager.镐藻((StyledPlayerControlViewLayoutManager) this.target, valueAnimator);
                return;
        }
    }
}
