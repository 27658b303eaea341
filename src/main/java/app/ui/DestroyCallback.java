/*
 * Callback that destroys the held interstitial ad each time it is called.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;

public final class DestroyCallback implements BYBaseCallBack {
  public final InterstitialAd target;

  public DestroyCallback(InterstitialAd target) {
    this.target = target;
  }

  @Override
  public void call() {
    target.destroy();
  }
}
