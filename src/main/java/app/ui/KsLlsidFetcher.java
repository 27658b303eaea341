/*
 * Reads the "llsid" entry from a held full-screen video ad's media extra info as a string. It
 * returns null when the ad or entry is absent or the lookup throws.
 */
package app.ui;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class KsLlsidFetcher implements Callable {
    public final KsFullVideoLoader.AdHolder holder;

    @Override
    public Object call() {
        KsFullVideoLoader.AdHolder holder = this.holder;
        // Fails fast with a NullPointerException when holder is null, before the try.
        holder.getClass();
        try {
            BaseKSAd ad = holder.fullScreenVideoAd;
            if (ad != null){
                Object obj = ad.getMediaExtraInfo().get("llsid");
                if (obj != null){
                    return obj.toString();
                }
            }
        }catch (Throwable throwable){
            //ignore exception
        }
        return null;
    }

    public KsLlsidFetcher(KsFullVideoLoader.AdHolder holder) {
        this.holder = holder;
    }
}
