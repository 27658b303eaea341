package com.melsaro.sdk.core.nativ;

import java.util.HashMap;
import java.util.Map;

/**
 * One loaded self-rendered native ad.
 */
public interface NativeADData {
    /**
     * Extra values shared by every native ad; clearing it affects all of them.
     */
    Map<String, String> ext = new HashMap<>();

    void destroy();
}
