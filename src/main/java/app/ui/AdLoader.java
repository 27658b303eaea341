/*
 * Renders an ad request only when the context is an Activity, and otherwise reports error 80006.
 * AdHelper.prepare receives a callback whose onAdReady marks the request's slot as shown and
 * builds an AdLoadState. That state either dispatches at once or, when AdSlotUtils says a precheck
 * is needed, runs DelayedInitTask2 through AsyncUtils.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public final class AdLoader extends AdBridge {

    @Override
    public final void render(Context context, AdRequest request) {
        if (context instanceof Activity) {
            AdHelper.prepare(context, request, this.callback, new AdRequestParams2(), new AdHelper.Callback() {
                @Override
                public final void onAdReady() {
                    final AdLoader loader = AdLoader.this;
                    final Context adContext = context;
                    final AdRequest adRequest = request;
                    AdLoadState loadState = new AdLoadState(loader);
                    // A null context or request reports 80001 instead of loading. The slot is
                    // marked shown before the load state is filled.
                    if (adContext != null && adRequest != null) {
                        AdSlotUtils.markShown(adRequest.getSlot(), true);
                        loadState.adRequest = adRequest;
                        loadState.callback = loader.getCallback();
                        loadState.requiresPrecheck = AdSlotUtils.isPrecheckNeeded(loader, adRequest);
                        // When a precheck is needed, dispatch is left to the async task rather
                        // than happening here.
                        if (loadState.requiresPrecheck) {
                            AsyncUtils.executeTask(new DelayedInitTask2(loadState, adRequest, adContext));
                        } else {
                            loadState.dispatch(adRequest, adContext);
                        }
                    } else {
                        loader.reportErrorCode(80001, "context is null or adSlotValueSet is null");
                    }
                }
            });
        } else {
            this.reportErrorCode(80006, "context type error, context need activity");
        }
    }
}
