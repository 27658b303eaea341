package com.melsaro.sdk.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solraren.sdk.R;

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
}
