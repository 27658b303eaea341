/*
 * On click, plays the exit animation held in the layout's 祴嚚橺谋肬鬧舘 with a GuideAnimationListener
 * attached. When there is none, it calls 肌緭 on the layout at once.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.core.GuideLayout;

public final class GuideClickListener implements View.OnClickListener {
    public final GuideLayout layout;

    public GuideClickListener(GuideLayout guideLayout) {
        this.layout = guideLayout;
    }

    @Override
    public final void onClick(View view) {
        Animation animation = this.layout.祴嚚橺谋肬鬧舘.exitAnimation;
        if (animation != null) {
            animation.setAnimationListener(new GuideAnimationListener(this.layout));
            this.layout.startAnimation(animation);
            // Returning here keeps 肌緭 from being called directly while the animation runs.
            return;
        }
        this.layout.肌緭();
    }
}
