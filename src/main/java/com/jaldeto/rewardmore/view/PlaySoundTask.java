/*
 * Plays the fly_red sound each time it runs, through a new SoundPlayer built on the application
 * instance. RewardTipView posts the single shared INSTANCE 500 ms after it shows a reward.
 */
package com.jaldeto.rewardmore.view;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PlaySoundTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final PlaySoundTask INSTANCE = new PlaySoundTask();

    @Override
    public final void run() {
        // A patch that handles run replaces playback entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5893, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        new SoundPlayer(IdiomApp.instance)
                .playSound(R.raw.fly_red);
    }
}
