/*
 * Plays a sound once the SoundPool has loaded it, then schedules the player's release task shortly
 * after. The sound id and delay come from the constructor; the id passed to onLoadComplete is only
 * forwarded to the patch check.
 */
package app.ui;

import android.media.SoundPool;
import android.os.Handler;

import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer player;
    public final int soundId;
    public final int baseDelay;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        int mSoundId = this.soundId;

        ChangeQuickRedirect changeQuickRedirect = SoundPlayer.changeQuickRedirect;
        SoundPlayer mMyHandler = this.player;
        mMyHandler.getClass();

        int delayTime = this.baseDelay;
        Object[] parameterTypes = new Object[]{Integer.valueOf(mSoundId), Integer.valueOf(delayTime), soundPool, Integer.valueOf(soundId), Integer.valueOf(status)};
        ChangeQuickRedirect changeQuickRedirect1 = SoundPlayer.changeQuickRedirect;
        // If a patch handles the call, nothing plays and no release is scheduled.
        if (PatchProxy.proxy(parameterTypes, mMyHandler, changeQuickRedirect1, false, 5721, new Class[]{Integer.TYPE, Integer.TYPE, SoundPool.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Full volume on both channels, priority 1, no looping, normal rate.
        soundPool.play(mSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one.
        Handler delayHandler = new Handler();
        SoundPlayer.ReleaseTask releaseRunnable = new SoundPlayer.ReleaseTask(mMyHandler);
        // Example: a baseDelay of 1000 schedules the release at 1050 ms, 50 ms after the delay.
        delayHandler.postDelayed(releaseRunnable, delayTime + 50L);
    }

    public SoundLoadListener(SoundPlayer player, int soundId, int baseDelay) {
        this.player = player;
        this.soundId = soundId;
        this.baseDelay = baseDelay;
    }
}
