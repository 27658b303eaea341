/*
 * Routes a view click to one of two player-control handlers, chosen by the kind value fixed at
 * construction. The target must have the type that kind expects, or the cast fails when the click
 * arrives.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind goes to the layout manager, and only kind 0 reaches the control view.
        if (this.kind != 0) {
            StyledPlayerControlViewLayoutManager.睳堋弗粥辊惶((StyledPlayerControlViewLayoutManager) this.target, view);
        } else {
            StyledPlayerControlView.肌緭((StyledPlayerControlView) this.target, view);
        }
    }
}
