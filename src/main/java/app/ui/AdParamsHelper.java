package app.ui;

import android.text.TextUtils;

import com.kwad.sdk.api.KsScene;

/** Fills a Kuaishou request from the host's slot values. */
public final class AdParamsHelper {

    /**
     * A slot that won server bidding carries its token, which the request then names as the bid
     * response. adType ("NATIVE", ...) names the kind of ad asked for; every kind is filled alike.
     */
    public static void applyParams(KsScene.Builder builder, AdRequest2 request, String adType) {
        if (builder == null || request == null) {
            return;
        }
        String token = request.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.setBidResponse(token);
        }
    }
}
