package app.ui;

import android.view.View;

/** The privacy dialog's refuse button: closes the dialog and hands over to refuseCallback (the launcher closes). */
public final class RefuseClickListener implements View.OnClickListener {
    public final View targetView;
    public final PrivacyDialogFragment fragment;

    public RefuseClickListener(View view, PrivacyDialogFragment fragment) {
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
            if (fragment.refuseCallback != null) {
                fragment.refuseCallback.invoke();
            }
        }
    }
}
