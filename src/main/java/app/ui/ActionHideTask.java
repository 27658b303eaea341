package app.ui;

import android.view.View;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseInterstitialActivity;

/**
 * Hides the interstitial's action text after a click has been handled.
 */
public final class ActionHideTask implements BYBaseCallBack {
    public final BaseInterstitialActivity activity;

    public ActionHideTask(BaseInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (activity.actionTextView != null) {
            activity.actionTextView.setVisibility(View.GONE);
        }
    }
}
