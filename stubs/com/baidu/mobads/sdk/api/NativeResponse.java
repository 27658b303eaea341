// Stand-in for Baidu Mobads SDK interface com.baidu.mobads.sdk.api.NativeResponse.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    /**
     * This stub's enum has no constants, so null is its only value, unlike the SDK's enum, which
     * lists kinds such as VIDEO.
     */
    enum MaterialType {
    }

    int getAdActionType();

    MaterialType getMaterialType();

    String getAdMaterialType();

    int getStyleType();

    int getContainerWidth();

    int getContainerHeight();

    int getContainerSizeType();

    int getDuration();

    boolean isAutoPlay();

    boolean isNonWifiAutoPlay();

    int getRewardTime();

    String getRewardText();

    int getDownloadStatus();

    String getActButtonString();

    String getAdDataForKey(String key);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();

        void adActReward(int reward);

        void adActRewardSuccess();
    }

    interface AdDislikeListener {
        void onDislikeWindowShow();

        void onDislikeWindowClose();

        void onDislikeItemClick(String reason);
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADFunctionClick();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }
}
