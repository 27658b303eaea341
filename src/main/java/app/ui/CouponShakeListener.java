/*
 * Shake-view listener for a native ad response that logs under tag "Tme" when dismissed.
 */
package app.ui;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class CouponShakeListener implements NativeResponse.AdShakeViewListener {
    @Override
    public final void onDismiss() {
        LogUtils.log("Tme", "CouponFloatView onDismiss()");
    }

}
