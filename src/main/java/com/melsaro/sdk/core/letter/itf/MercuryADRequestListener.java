/*
 * Request outcome: material cached, or failure with its error.
 */
package com.melsaro.sdk.core.letter.itf;

import com.melsaro.sdk.util.ADError;

public interface MercuryADRequestListener {
    void onMaterialCached();

    void onAdFailed(ADError error);
}
