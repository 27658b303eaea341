/*
 * call() returns the llsid entry of the held ad's media extra info as a string. It returns null
 * when there is no ad, no such entry, or anything throws.
 */
package app.ui;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidFetcher implements Callable {
    public final KsAdHolder owner;

    public LlsidFetcher(KsAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        KsAdHolder holder = owner;
        try {
            BaseKSAd ad = holder.ksAd;
            if (ad != null) {
                Object llsid = ad.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
