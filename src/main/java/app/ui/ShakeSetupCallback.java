/*
 * Sets up a native ad's interaction layer when called. It adds a centered RelativeLayout to the ad
 * container, passes it with the renderer, ad data and click handler to the wrapper's AdActionUtil,
 * then watches the container's visibility. On each change it calls one AdActionUtil method when
 * the view is shown and another when it is hidden, but only for a live ad whose data allows it. It
 * also records whether the view is hidden.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.widget.BYViewUtil;

public final class ShakeSetupCallback implements BYBaseCallBack {
   public final NativeAdWrapper nativeAdWrapper;

   public ShakeSetupCallback(NativeAdWrapper nativeAdWrapper) {
      this.nativeAdWrapper = nativeAdWrapper;
   }

   @Override
   public void call() {
      NativeAdWrapper nativeAdWrapper = this.nativeAdWrapper;
      try {
         // Without a renderer or container there is nothing to attach to, so the call returns
         // without adding any view.
         if (nativeAdWrapper.adRenderer == null || nativeAdWrapper.adContainer == null) {
            return;
         }
         RelativeLayout relativeLayout = new RelativeLayout(nativeAdWrapper.context);
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is Gravity.CENTER, so the
         // layer spans the container's width and sits at its vertical center.
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
         layoutParams.gravity = 17;
         nativeAdWrapper.adContainer.addView(relativeLayout, layoutParams);
         if (nativeAdWrapper.activityHelper != null) {
            com.melsaro.sdk.util.AdActionUtil adActionUtil = nativeAdWrapper.activityHelper;
            adActionUtil.辒迳圄袡皪郞箟 = true;
            adActionUtil.刻槒唱镧詴(nativeAdWrapper.adRenderer, nativeAdWrapper.adData, relativeLayout, nativeAdWrapper.clickHandler);
         }
         new BYViewUtil().onVisibilityChange(nativeAdWrapper.adContainer, new BYViewUtil.VisChangeListener() {
            @Override
            public void onChange(final View view, final boolean isShow) {
                NativeAdWrapper nativeAdWrapper2 = ShakeSetupCallback.this.nativeAdWrapper;
                boolean canShake = false;
                com.melsaro.sdk.util.AdActionUtil adActionUtil2 = nativeAdWrapper2.activityHelper;
                try {
                    BaseAd2 baseAd = nativeAdWrapper2.baseAd;
                    // A missing baseAd counts as not destroyed.
                    boolean destroyed = false;
                    if (baseAd != null) {
                        destroyed = baseAd.isDestroyed;
                    }
                    // Shaking is only enabled for a live ad whose data allows it
                    if (adActionUtil2 != null && !destroyed && nativeAdWrapper2.adData != null && nativeAdWrapper2.adData.isSwipeInteraction) {
                        canShake = true;
                    }
                    // The logged message carries the visibility flag, the view and the canShake
                    // result.
                    String str = "view\u662f\u5426\u53ef\u89c1\uff1a" + isShow + "\uff0cview = " + view + "\uff0ccanShake = " + canShake;
                    AppUtils.logDev("onChange : " + str);
                    if (canShake) {
                        if (isShow) {
                            adActionUtil2.偣炱嘵蟴峗舟轛();
                        } else {
                            adActionUtil2.镐藻();
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // This step runs even if the block above threw, and it reads the helper from the
                // wrapper again instead of reusing the copy taken earlier.
                com.melsaro.sdk.util.AdActionUtil adActionUtil3 = ShakeSetupCallback.this.nativeAdWrapper.activityHelper;
                if (adActionUtil3 != null) {
                    // Stores the inverse of isShow, so the flag is true while the container is
                    // hidden.
                    adActionUtil3.旞莍癡 = !isShow;
                }
            }
        });
      } catch (Throwable th) {
         // Any error during setup is printed and swallowed, and views already added to the
         // container stay in place.
         th.printStackTrace();
      }
   }
}
