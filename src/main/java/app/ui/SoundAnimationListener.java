/*
 * Animation listener that plays the confirm sound when an animation ends, while start and repeat
 * do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SoundAnimationListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation it) {
        // When the hot-fix proxy reports that a patch handles this method, the patched code runs
        // instead and the sound is not played here.
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 5050, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new player is created on each call, using the context obtained from EventBusUtils.
        new SoundPlayer(EventBusUtils.getContext()).playSound(R.raw.confirm);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
