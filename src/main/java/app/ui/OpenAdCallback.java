/*
 * Loads the image at the captured URL into the interstitial's image view when called. The
 * interstitial's activity is used for both the AdManager lookup and the request, and the
 * interstitial's resource callback is attached as the request listener.
 */
package app.ui;

import android.app.Activity;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrap;

public final class OpenAdCallback implements BYBaseCallBack {
   public final MercuryInterstitialWrap interstitial;
   public final String url;

   public OpenAdCallback(MercuryInterstitialWrap interstitial, String str) {
      this.interstitial = interstitial;
      this.url = str;
   }

   @Override
   public void call() {
      MercuryInterstitialWrap interstitial = this.interstitial;
      String str = this.url;
      Activity activity = interstitial.activity;
      ImageRequest request = AdManager.getInstance(activity).get(activity).load(str);
      request.listener = interstitial.resourceCallback;
      request.into(interstitial.imageView);
   }
}
