package app.ui;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/** Returns the ad's "llsid" extra value as a string, or null when it is unavailable. */
public final class AdSessionIdCallable implements Callable {
    public final KsAdProvider.AdSessionHolder holder;

    public AdSessionIdCallable(KsAdProvider.AdSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        try {
            BaseKSAd ad = holder.ad;
            if (ad != null) {
                Object value = ad.getMediaExtraInfo().get("llsid");
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Throwable e) {}
        return null;
    }
}
