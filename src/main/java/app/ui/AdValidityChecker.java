/*
 * Reports, as a Callable result, whether the holder's ad is present and still valid.
 */
package app.ui;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdValidityChecker implements Callable {
    public final AdHolder2 holder;

    public AdValidityChecker(AdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = holder.ad;
        // Yields 2 only when the ad is non-null and isValid() is true, otherwise 4; the null test
        // runs first, so isValid() is never called on null.
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
