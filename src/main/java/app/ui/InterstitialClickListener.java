/*
 * Mute toggle for an interstitial that flips volumeOn, copies it into the player's muted field,
 * then refreshes the player and the icon.
 */
package app.ui;

import android.view.View;

import com.melsaro.sdk.activity.BaseInterstitialActivity;

/**
 * 切换插屏视频播放器的状态并刷新界面。
 */
public final class InterstitialClickListener implements View.OnClickListener {

    public final BaseInterstitialActivity activity;

    public InterstitialClickListener(BaseInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.volumeOn = !activity.volumeOn;
            activity.videoPlayer.muted = activity.volumeOn;
            activity.videoPlayer.refreshMuteState();
            activity.updateVolumeIcon();

        } catch (Throwable th) {
            // A Throwable is printed and swallowed, so it never escapes the click handler, and any
            // steps finished before the failure stay applied.
            th.printStackTrace();
        }
    }

}
