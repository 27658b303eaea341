package com.bravevan.itf;

/**
 * Global settings of one supplier SDK.
 */
public interface AdvanceSupplierBridge {
    String getSDKVersion();

    void setPersonalRecommend(boolean personalRecommend);

    void setCustomPrivacy(AdvancePrivacyController privacyController);
}
