package com.melsaro.sdk.core.splash;

import androidx.annotation.Keep;

/**
 * Range of the splash shake gesture (deprecated setting, no longer used).
 */
@Keep
public enum SplashShakeClickType {
    DEFAULT
}
