package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

/**
 * Log level of the deprecated MercuryAD.setLogLevel, which no longer has an effect.
 */
@Keep
public enum MercuryLogLevel {
    DEFAULT
}
