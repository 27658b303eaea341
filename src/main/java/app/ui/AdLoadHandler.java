/*
 * Starts an ad load for a request and, when the load completes, applies the request's config and
 * runs component initialization. AdSlotUtils decides whether that initialization runs on the
 * calling path or as a background task.
 */
package app.ui;

import android.content.Context;

public final class AdLoadHandler extends AdBridge {
  @Override
  public final void render(Context context, AdRequest request) {
    // A null context ends the call before any load starts, so no listener is registered.
    if (context == null) return;

    AdHelper.loadAd(
        context,
        request,
        callback,
        new LoadMonitor(),
        new AdHelper.Listener() {
          @Override
          public final void onComplete() {
            final var initializer = new AppInitializer(AdLoadHandler.this);
            final var cacheConfig = request.getConfig();
            AdSlotUtils.applyConfig(cacheConfig, true);
            initializer.initAsync = AdSlotUtils.shouldInitAsync(AdLoadHandler.this, request);
            if (!initializer.initAsync) {
              initializer.init(context.getApplicationContext(), request);
            } else {
              AsyncUtils.executeTask(new ComponentInitTask(context, initializer, request));
            }
          }
        });
  }
}
