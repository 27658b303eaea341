/*
 * Shows the held ad on the given activity. When the holder's bid config asks for it, the ad's own
 * eCPM is first set as its bid price.
 */
package app.ui;

import android.app.Activity;

public final class AdShowTask2 implements Runnable {
   public final Activity activity;
   public final AdHolder2 adHolder;

   @Override
   public final void run() {
      // Does nothing while no ad is held, so running it early is harmless.
      if (this.adHolder.ad != null) {
         if (this.adHolder.bidConfig.shouldBidEcpm()) {
            this.adHolder.ad.setBidECPM(this.adHolder.ad.getECPM());
         }

         this.adHolder.ad.showAD(this.activity);
      }
   }
   public AdShowTask2(AdHolder2 adHolder, Activity activity) {
      this.adHolder = adHolder;
      this.activity = activity;
   }
}
