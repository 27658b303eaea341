/*
 * Callback that, when called, passes the stored native ad to a static method of d, printing any
 * throwable instead of letting it escape.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.nativ.d;

public final class AdCallbackRunner implements BYBaseCallBack {
    public final d nativeAd;

    public AdCallbackRunner(d nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void call() {
        try {
            d.鞲冇(this.nativeAd);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
