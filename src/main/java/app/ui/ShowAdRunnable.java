/*
 * When run, shows a wrapped ad on the given activity. It does nothing if the ad is absent, the
 * activity is null or the activity is finishing.
 */
package app.ui;

import android.app.Activity;

public final class ShowAdRunnable implements Runnable {
    public final AdWrapper ad;
    public final Activity activity;

    @Override
    public final void run() {
        AdWrapper adWrapper = ad;
        if (adWrapper.ad != null){
            Activity activity = this.activity;
            if (activity != null && !activity.isFinishing()){
                 adWrapper.ad.show(activity);
            }
        }
    }

    public ShowAdRunnable(AdWrapper ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }
}
