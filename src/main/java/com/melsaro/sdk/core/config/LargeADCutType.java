package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

/**
 * How a large image is cut to fit (deprecated setting, kept by AdConfigManager).
 */
@Keep
public enum LargeADCutType {
    DEFAULT
}
