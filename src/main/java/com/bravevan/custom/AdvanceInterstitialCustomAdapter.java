package com.bravevan.custom;

import android.app.Activity;

import com.bravevan.BaseParallelAdapter;
import com.bravevan.InterstitialSetting;

/**
 * Base of a supplier adapter for interstitial and full-screen placements.
 */
public abstract class AdvanceInterstitialCustomAdapter extends BaseParallelAdapter {
    public InterstitialSetting mSetting;

    public AdvanceInterstitialCustomAdapter(Activity activity, InterstitialSetting setting) {
        super(activity, setting);
        this.mSetting = setting;
    }
}
