/*
 * Handles a click in the user center dialog. It first drops rapid repeat clicks. When the dialog
 * still has an activity, it clears the stored login-success flag, shows a new login dialog through
 * that activity's fragment manager and dismisses the user center dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LoginDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final UserCenterDialogFragment fragment;

    public LoginDialogClickListener(TextView view, UserCenterDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clickedView) {
        // A supported PatchProxy result replaces the whole handler, including the click-time
        // bookkeeping.
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5005, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // Ignore repeated clicks within 300 ms unless the view is checkable
        if (now - ViewVisibilityUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        // The timestamp is recorded only for accepted clicks. For example, clicks at 0, 200 and
        // 400 ms act at 0 and 400 ms, because 400 is compared with the accepted 0, not the
        // rejected 200.
        ViewVisibilityUtils.setLastClickTime(view, now);
        UserCenterDialogFragment dialog = fragment;
        FragmentActivity act = dialog.getActivity();
        // A fragment that is not attached has no activity. In that case nothing is shown and the
        // dialog is not dismissed.
        if (act != null) {
            WithdrawalApi manager = WithdrawalApi.instance;
            XorCipher.xorTransform("", "");
            // This second PatchProxy check, made on WithdrawalApi, can replace the login steps.
            // The user center dialog is dismissed in either case.
            if (!PatchProxy.proxy(new Object[]{act}, manager, WithdrawalApi.changeQuickRedirect, false, 2719,
                    new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
                XorCipher.xorTransform("", "");
                manager.getClass();
                PreferManager.setLoginSuccess(false);
                BaseBindingDialogFragment loginDialog = LoginDialogFragment.Factory.create();
                FragmentManager fragmentManager = act.getSupportFragmentManager();
                // The current time in milliseconds serves as the fragment tag, so each login
                // dialog shown gets a time-based tag.
                loginDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
            }
            dialog.dismiss();
        }
    }
}
