package app.ui;

import android.app.Activity;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.melsaro.sdk.core.interstitial.OooO00o;

public final class OpenAdCallback implements BYBaseCallBack {
   public final OooO00o interstitial;
   public final String url;

   public OpenAdCallback(OooO00o interstitial, String str) {
      this.interstitial = interstitial;
      this.url = str;
   }

   @Override
   public void call() {
      OooO00o interstitial = this.interstitial;
      String str = this.url;
      Activity activity = interstitial.祴嚚橺谋肬鬧舘;
      // Loads the image at url through the interstitial's activity and attaches the interstitial's
      // callback before into() is given the request.
      ImageRequest request = AdManager.getInstance(activity).get(activity).load(str);
      request.callback = interstitial.繚潯鍢骬蓀乖顑潽;
      request.into(interstitial.掳迠界);
   }
}
