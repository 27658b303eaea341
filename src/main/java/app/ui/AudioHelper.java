/*
 * Wraps two platform media calls: releasing an audio focus request that was granted earlier, and
 * seeking a MediaPlayer.
 */
package app.ui;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class AudioHelper {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void seekTo(MediaPlayer mediaPlayer, long timeUs) {
        // Mode 3 is MediaPlayer.SEEK_CLOSEST; the value is passed as seekTo's position, which the
        // platform reads in milliseconds.
        mediaPlayer.seekTo(timeUs, 3);
    }
}
