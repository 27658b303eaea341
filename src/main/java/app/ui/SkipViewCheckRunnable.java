/*
 * Checks whether a splash screen's skip view was measured large enough. It logs the view's size in
 * pixels and in dp, and reports a render failure with error code 303 to the splash when the view
 * is too small.
 */
package app.ui;

import android.widget.TextView;

import com.solraren.sdk.basic.device.BYDisplay;
import com.melsaro.sdk.core.splash.SplashAd;
import com.melsaro.sdk.util.ADError;

public final class SkipViewCheckRunnable implements Runnable {
    public final SplashAd splashListener;
    public final TextView skipView;

    public SkipViewCheckRunnable(SplashAd splashAd, TextView textView) {
        this.splashListener = splashAd;
        this.skipView = textView;
    }

    @Override
    public final void run() {
        String str;
        try {
            TextView textView = this.skipView;
            // The threshold is BYDisplay.dp2px(3). Failure fires only when both width and height
            // are at or below it. Example: if the threshold is 9, a 9 by 40 view passes and a 9 by
            // 9 view fails.
            int dp2px = BYDisplay.dp2px(3);
            int measuredWidth = textView.getMeasuredWidth();
            int measuredHeight = textView.getMeasuredHeight();
            int px2dp2 = BYDisplay.px2dp(measuredWidth);
            int px2dp3 = BYDisplay.px2dp(measuredHeight);
            StringBuilder sb = new StringBuilder();
            sb.append("[splash] post: skipView ");
            sb.append(measuredWidth);
            str = ", ";
            sb.append(str);
            sb.append(measuredHeight);
            sb.append("   dpValue:  ");
            sb.append(px2dp2);
            sb.append(str);
            sb.append(px2dp3);
            AppUtils.logDev(sb.toString());
            // A skip view that is practically invisible fails the splash request.
            if (measuredWidth <= dp2px) {
                if (measuredHeight <= dp2px) {
                    SplashAd.notifyRenderFail(this.splashListener, ADError.parseErr(303));
                }
            }
        } catch (Throwable th) {
            // Any exception, including one from a null view or splash, is only printed, so run
            // never throws.
            th.printStackTrace();
        }
    }
}
