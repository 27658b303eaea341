/*
 * Callbacks of a template native ad: the loaded views or the failure, then each view's render
 * result, exposure, click, close and the user leaving the app.
 */
package com.melsaro.sdk.core.nativ;

import com.melsaro.sdk.util.ADError;

import java.util.List;

public interface NativeExpressADListener {
    void onADLoaded(List<NativeExpressADView> adList);

    void onNoAD(ADError error);

    void onRenderSuccess(NativeExpressADView adView);

    void onRenderFail(NativeExpressADView adView);

    void onADExposure(NativeExpressADView adView);

    void onADClicked(NativeExpressADView adView);

    void onADClosed(NativeExpressADView adView);

    void onADLeftApplication(NativeExpressADView adView);
}
