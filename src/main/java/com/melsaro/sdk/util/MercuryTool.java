package com.melsaro.sdk.util;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.config.VideoOption;

@Keep
public class MercuryTool {

    /**
     * A builder holding the default video options: autoplay policy 0, muted.
     */
    public static VideoOption.Builder getDefaultVideoBuilder() {
        return new VideoOption.Builder();
    }
}
