/*
 * Render outcome of an ad: success, or failure with its error.
 */
package com.melsaro.sdk.core.letter.itf;

import com.melsaro.sdk.util.ADError;

public interface MercuryADRenderListener {
    void onRenderSuccess();

    void onRenderFail(ADError error);
}
