// Stand-in for NewbieGuide's (com.app.hubert) GuideLayout: the overlay view of one guide page.
package com.app.hubert.guide.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.AnimationSet;

public class GuideLayout extends FrameLayout {
    /** The guide page this overlay shows (its exit animation plays as the overlay is dismissed). */
    public AnimationSet 祴嚚橺谋肬鬧舘;

    public GuideLayout(Context context) {
        super(context);
    }

    /** dismiss(): takes this overlay off its parent. */
    public void 肌緭() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
