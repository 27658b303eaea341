package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

/**
 * How the splash placeholder view is shown (MercuryAD.setSplashHolderShowMode).
 */
@Keep
public enum SplashHolderMode {
    DEFAULT
}
