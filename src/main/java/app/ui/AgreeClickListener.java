package app.ui;

import android.view.View;

/** The privacy dialog's agree button: closes the dialog and lets the launch go on (agreeCallback). */
public final class AgreeClickListener implements View.OnClickListener {
    public final View targetView;
    public final PrivacyDialogFragment fragment;

    public AgreeClickListener(View view, PrivacyDialogFragment fragment) {
        this.targetView = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // Ignore repeated clicks within 300 ms
        if (now - LottieUtils.getLastClickTime(targetView) > 300) {
            LottieUtils.setLastClickTime(targetView, now);
            fragment.dismiss();
            if (fragment.agreeCallback != null) {
                fragment.agreeCallback.invoke();
            }
        }
    }
}
