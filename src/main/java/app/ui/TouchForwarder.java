/*
 * Passes every touch on the view to PrerollAdView.handleTouch, along with the handler stored at
 * construction. It always returns false, so the event is never consumed and the view's own touch
 * handling still runs afterwards.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final PrerollAdView handler;

    public TouchForwarder(PrerollAdView enVar) {
        this.handler = enVar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrerollAdView.handleTouch(this.handler, view, motionEvent);
        return false;
    }
}
