package com.melsaro.sdk.core.nativ;

/**
 * Styling a template native ad takes before its views are built.
 */
public interface MercuryNativeExtendFuc {
    void setBackgroundColorRes(int color);

    void setMaterialConorRadius(int radius);

    void setMaterialMarginDP(int dp);
}
