/*
 * Runnable that reports a render failure of a native express ad to its listener, passing a value
 * read from the ad.
 */
package app.ui;

import com.melsaro.sdk.core.nativ.NativeExpressADListener;
import com.melsaro.sdk.core.nativ.d;

public final class RenderFailNotifier implements Runnable {
    public final d ad;
    public final NativeExpressADListener listener;

    public RenderFailNotifier(d expressAd, NativeExpressADListener nativeExpressADListener) {
        this.ad = expressAd;
        this.listener = nativeExpressADListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null listener skips the report. Any throwable from the listener is printed and not
        // rethrown, so the thread running this task keeps going.
        try {
            NativeExpressADListener nativeExpressADListener = this.listener;
            if (nativeExpressADListener != null) {
                nativeExpressADListener.onRenderFail(this.ad.扛癒供鴼稠窤鋧嘆);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
