/*
 * Holds the settings of one guide step: highlighted views, enter and exit animations, a layout and
 * the ids that dismiss it.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

public final class AnimationSet {
    public final ArrayList items = new ArrayList();
    public boolean enabled = true;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public GuideStepListener listener;
    public int layoutResId;
    public int[] clickToDismissIds;

    public final void addItem(View view, final int left, final int top, final GuideItemOptions listener) {
        // Every added highlight passes the constant 4 unchanged; only the view, left, top and
        // options vary per call.
        GuideHighlight item = new GuideHighlight(view, 4, left, top);
        item.listener = listener;
        this.items.add(item);
    }
}
