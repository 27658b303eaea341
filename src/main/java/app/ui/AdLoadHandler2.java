/*
 * Session that starts an ad load with a fresh LoadState for each call. AdPolicy.shouldPreload sets
 * loadState.ready, and that flag decides the path: a DelayedInitTask handed to
 * ThreadUtils.execute, or a direct start on the calling thread.
 */
package app.ui;

import android.content.Context;

public final class AdLoadHandler2 extends AdSession {

  /**
   * 发起广告加载请求；context 为空时不做任何处理。
   *
   * @param context 广告所在的 Context
   * @param request 广告请求对象
   */
  @Override
  public final void loadAd(Context context, AdRequest2 request) {
    if (context != null) {
      LoadState loadState = new LoadState(this);
      loadState.ready = AdPolicy.shouldPreload(this, request);
      if (loadState.ready) {
        ThreadUtils.execute(new DelayedInitTask(loadState, request, context));
      } else {
        loadState.start(request);
      }
    }
  }
}
