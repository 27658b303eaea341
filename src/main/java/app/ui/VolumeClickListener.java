/*
 * Toggles the interstitial's mute state on each click, then brings the icon and the video player
 * in line with it.
 */
package app.ui;

import android.view.View;

import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrap;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;

/**
 * The interstitial's volume button: flips videoMute, redraws the icon and passes the state to the
 * player.
 */
public final class VolumeClickListener implements View.OnClickListener {
    public final MercuryInterstitialWrap wrap;

    public VolumeClickListener(MercuryInterstitialWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The flag is flipped first because the icon and the player both read it afterwards.
            wrap.videoMute = !wrap.videoMute;
            wrap.updateVolumeIcon();
            MyVideoPlayer player = wrap.videoPlayer;
            // With no player yet, only the flag and the icon change.
            if (player != null) {
                player.muted = wrap.videoMute;
                player.refreshMuteState();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
