/*
 * Forwards each touch on a view to PrerollAdView.handleTouch along with its owning ad view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final PrerollAdView owner;

    public ViewTouchListener(PrerollAdView prerollAdView) {
        this.owner = prerollAdView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrerollAdView.handleTouch(this.owner, view, motionEvent);
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
