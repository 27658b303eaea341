/*
 * Declares the contract for one loaded self-rendered native ad, in four groups: material getters
 * (text, images, video, download and source information), binding calls that attach the ad to host
 * views, video controls, and event hooks. The ext map is an interface field, so it is one public
 * static final HashMap for the whole process, while its contents can still change.
 */
package com.melsaro.sdk.core.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;
import com.melsaro.sdk.core.model.MercuryInteractionModel;
import com.melsaro.sdk.core.widget.MediaView;
import com.melsaro.sdk.core.widget.NativeAdContainer;
import com.melsaro.sdk.listener.VideoCacheListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One loaded self-rendered native ad: the host reads its material, binds it to its own views and
 * controls its video (the members app.ui.NativeAdWrapper implements).
 */
public interface NativeADData {
    /**
     * Extra values shared by every native ad; clearing it affects all of them.
     */
    Map<String, String> ext = new HashMap<>();

    void destroy();

    /**
     * The clickables are the host's views that count as clicks on this ad inside the given
     * NativeAdContainer.
     */
    void bindAdToView(Context context, NativeAdContainer adContainer, List<View> clickables);

    void bindGuideButtonText(TextView textView);

    /**
     * Playback in the MediaView follows the VideoOption's autoplay policy and muted flag, and its
     * video events go to the listener.
     */
    void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener);

    void bindCreativeView(List<View> clickables);

    void bindDownloadElements(FrameLayout layout);

    void preCacheVideo(VideoCacheListener listener);

    void setVideoMute(boolean isMute);

    void startVideo();

    void pauseVideo();

    void resumeVideo();

    void stopVideo();

    String getVideoImage();

    long getVideoDuration();

    int getVideoCurrentPosition();

    String getIconUrl();

    String getTitle();

    String getDesc();

    boolean isAppAd();

    MercuryDownloadInfModel getDownloadAppInf();

    String getADSourceLogo();

    String getADSource();

    List<String> getImgList();

    String getImgUrl();

    int getPictureHeight();

    int getPictureWidth();

    boolean isVideo();

    int getAdPatternType();

    int getECPM();

    void onPicADExposure();

    /**
     * For hosts that report the click themselves; the model carries the touch points, shake or
     * rotation that made it and the clicked area.
     */
    void triggerClick(MercuryInteractionModel interactionModel);

    /**
     * This ad's exposure, click and error events go to the listener set here.
     */
    void setNativeAdEventListener(NativeADEventListener listener);
}
