/*
 * Touch listener that shrinks a view to 85% on press and restores full size on release, playing
 * the click sound only if the finger lifts within the view's bounds. The whole handler, and
 * separately the bounds test, first ask PatchProxy for a replacement result and return or use it
 * when isSupported is set.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ClickScaleListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChangeQuickRedirect changeQuickRedirect = ViewHelper2.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, motionEvent}, null, changeQuickRedirect, true, 5483, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; every other action leaves the scale as it
        // is.
        if (action == 0) {
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);
        } else if (action == 1) {
            // Touch coordinates are relative to the view, so the bounds are 0 to width and 0 to
            // height; with width 200, a release at x=210 plays no sound.
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            PatchProxyResult boundsProxy = PatchProxy.proxy(new Object[]{new Float(x), new Float(y), view}, null, ViewHelper2.changeQuickRedirect, true, 5482, new Class[]{Float.TYPE, Float.TYPE, View.class}, Boolean.TYPE);
            // The click sound plays only when the touch is released inside the view
            if (!boundsProxy.isSupported ? x >= 0.0f && y >= 0.0f && x <= ((float) view.getWidth()) && y <= ((float) view.getHeight()) : ((Boolean) boundsProxy.result).booleanValue()) {
                new SoundPlayer(IdiomApp.instance).playSound(R.raw.click);
            }
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
