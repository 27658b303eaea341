package com.melsaro.sdk.core.banner;

import com.melsaro.sdk.core.BaseAdListener;

public interface BannerADListener extends BaseAdListener {
    void onADReceived();

    void onADClosed();

    void onADLeftApplication();
}
