/*
 * Plays short sound resources through a SoundPool when the user's sound preference is on.
 * playSound rebuilds the pool and starts an asynchronous load. It then measures the clip's length
 * with a throwaway MediaPlayer and hands the sample id and duration to a SoundLoadListener that
 * runs once loading completes. ReleaseTask releases the pool from a Runnable, after which the next
 * playSound builds a fresh one.
 */
package com.jaldeto.rewardmore.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.SoundLoadListener;
import app.ui.XorCipher;

public class SoundPlayer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;

    public SoundPool soundPool;

    static {
        XorCipher.xorTransform("", "");
    }

    public SoundPlayer(Context context) {
        // Only the application context is kept, so the player does not hold on to an activity.
        this.context = context.getApplicationContext();
        initSoundPool();
    }

    void releaseSoundPool() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.release();
            // Nulling the field after release means no later code reuses a released pool;
            // playSound builds a new one through initSoundPool.
            soundPool = null;
        }
    }

    public void playSound(int musicId) {
        if (PatchProxy.proxy(new Object[]{new Integer(musicId)}, this, changeQuickRedirect, false, 5718, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || !PreferManager.isOpenSound()) {
            return;
        }
        int id;
        int duration;
        initSoundPool();
        //先加载音效,加入内存中
        id = soundPool.load(context, musicId, 1);
        //音效的时长
        MediaPlayer mediaPlayer = MediaPlayer.create(context, musicId);
        // Duration is in milliseconds; the player is released right away, as only its length is
        // needed.
        duration = mediaPlayer.getDuration();
        mediaPlayer.release();

        //音效加载监听
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, id, duration));
    }

    public void initSoundPool() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Caps simultaneous streams at three.
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
    }

    public static final class ReleaseTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final com.jaldeto.rewardmore.utils.SoundPlayer soundPlayer;

        public ReleaseTask(com.jaldeto.rewardmore.utils.SoundPlayer soundPlayer) {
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
}
