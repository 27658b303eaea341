/*
 * Touch handler for an interstitial ad screen. 肌緭 returns early when LayoutHelper.isNoneFlag holds
 * for the activity's ad model. Otherwise it tags the activity's click parameters and hands the
 * event to the activity's renderer with a callback that closes the ad. Any throwable is printed
 * and swallowed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseInterstitialActivity;

import java.util.HashMap;

final public class InterstitialTouchListener implements com.melsaro.sdk.core.widget.b.OooO00o {

    final public BaseInterstitialActivity activity;

    public InterstitialTouchListener(BaseInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void 肌緭(View view, MotionEvent event) {
        BaseInterstitialActivity activity = this.activity;
        try {
            if (LayoutHelper.isNoneFlag(activity.adModel)) {
                AppUtils.logDev("【BaseInterstitialActivity】 区域点击时不支持触发《红包雨》点击事件");
                return;
            }
            HashMap<String, Integer> map = activity.clickParams;
            // Both entries go into the same map, fromAction 2 and the click-area key 6; a null
            // clickParams is still passed on to the renderer.
            if (map != null) {
                map.put("fromAction", 2);
                activity.clickParams.put("mercury_click_area_key", 6);
            }

            // The callback reaches the activity through the enclosing listener's field and closes
            // the ad with BaseInterstitialActivity.closeAd.
            activity.renderer.processTouchEvent(activity.clickParams, event, activity.adModel, view, new BYBaseCallBack() {
                @Override
                public void call() {
                    BaseInterstitialActivity.closeAd(InterstitialTouchListener.this.activity);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
