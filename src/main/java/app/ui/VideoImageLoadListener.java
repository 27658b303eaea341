/*
 * Image load listener that, on success, logs the milliseconds since the start time given at
 * construction, under the player's log tag.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;

/**
 * 视频图片加载监听
 */
public final class VideoImageLoadListener implements ImageLoadListener<Drawable> {

    public final MyVideoPlayer player;
    public final long startTime;

    public VideoImageLoadListener(MyVideoPlayer player, long startTime) {
        this.player = player;
        this.startTime = startTime;
    }

    @Override
    public boolean onResourceReady(Drawable resource) {
        // startTime is compared against System.currentTimeMillis. For example, a start of 1000 and
        // a current time of 1250 log cost : 250.
        long cost = System.currentTimeMillis() - startTime;
        AppUtils.logDev(player.logTag + "渲染 mAdModel.videoimage" + " cost : " + cost);
        return false;
    }

    @Override
    public void onLoadFailed(@Nullable LoadError error) {
        // do nothing ...
    }

}
