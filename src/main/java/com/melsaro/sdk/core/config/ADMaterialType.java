package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

@Keep
public enum ADMaterialType {
    IMG, GIF, VIDEO
}
