/*
 * A touch listener that picks its handler from the kind given at construction. It casts the stored
 * target to match that kind and returns the handler's answer as whether the event was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.cocos.lib.CocosActivity;

public final class TouchForwarder3 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchForwarder3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // kind 0 forwards to a DragStartHelper, any other kind to the Cocos activity
        switch (this.kind) {
            case 0:
                // The target must match the kind; a target of the wrong type throws
                // ClassCastException on the first touch.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            default:
                return CocosActivity.刻槒唱镧詴((CocosActivity) this.target, view, motionEvent);
        }
    }
}
