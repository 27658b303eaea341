package com.jaldeto.rewardmore.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SoundPlayer$ReleaseTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final com.jaldeto.rewardmore.utils.SoundPlayer soundPlayer;

    public SoundPlayer$ReleaseTask(com.jaldeto.rewardmore.utils.SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override 
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        soundPlayer.releaseSoundPool();
    }
}
