package com.melsaro.sdk.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.melsaro.sdk.core.widget.MyCircleProgress;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;

/**
 * 横屏激励视频
 */
public class LandscapeRewardActivity extends BaseRewardActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mery_activity_reward);
            // Android 8.0 (API 26) 上不设置屏幕方向
            if (Build.VERSION.SDK_INT != 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            addMaterialViews();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        startShow();
    }

    /**
     * The views BaseRewardActivity leaves to its subclasses: the video and image material behind
     * the page's controls, the countdown ring and the mute button.
     */
    private void addMaterialViews() {
        RelativeLayout root = findViewById(R.id.rl_reward_root);

        imageContainer = new RelativeLayout(this);
        rewardImageView = new ImageView(this);
        rewardImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageContainer.addView(rewardImageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(imageContainer, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        videoPlayer = new MyVideoPlayer(this);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(videoPlayer, 1, videoParams);

        int ringSize = BYDisplay.dp2px(28);
        int margin = BYDisplay.dp2px(12);
        progressView = new MyCircleProgress(this);
        RelativeLayout.LayoutParams ringParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
        ringParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        ringParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        ringParams.setMargins(margin, margin, margin, margin);
        root.addView(progressView, ringParams);

        muteLayout = new RelativeLayout(this);
        volumeIcon = new ImageView(this);
        volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_off);
        muteLayout.addView(volumeIcon, new RelativeLayout.LayoutParams(ringSize, ringSize));
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        muteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        muteParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        muteParams.setMargins(margin, margin, margin, margin);
        root.addView(muteLayout, muteParams);
    }
}
