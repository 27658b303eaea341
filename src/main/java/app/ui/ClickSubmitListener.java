/*
 * Handles the submit tap on a popup dialog. It throttles repeated taps, requires three indicator
 * views in the dialog's binding to be selected, then queues a JSON request and closes the dialog.
 * PatchProxy checks run at two points, and a patch that reports support replaces the rest of that
 * step.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public final class ClickSubmitListener implements View.OnClickListener {
    /**
     * Read by PatchProxy.proxy. When a patch handles the call, isSupported is true and the
     * original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final PopupDialog dialog;

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4879, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(this.view) > 300 || (this.view instanceof Checkable)) {
            // The time is recorded only for accepted taps. Taps at 0, 200 and 400 ms are accepted
            // at 0, rejected at 200, and accepted at 400, because 400 is more than 300 after the
            // last accepted tap.
            ViewVisibilityUtils.setLastClickTime(this.view, currentTimeMillis);
            PopupDialog popupDialog = this.dialog;
            // If ivSecond, ivFourth or ivThird is unselected, a tip is shown and the dialog stays
            // open.
            if (!((ProtectDialogBinding) popupDialog.getBinding()).ivSecond.isSelected()
                    || !((ProtectDialogBinding) popupDialog.getBinding()).ivFourth.isSelected()
                    || !((ProtectDialogBinding) popupDialog.getBinding()).ivThird.isSelected()) {
                ToastHelper.instance.showText(ResUtils.getString(R.string.logoff_tips_4));
                return;
            }
            final FragmentActivity activity = popupDialog.getActivity();
            // With a null activity nothing is sent and the dialog is not dismissed.
            if (activity != null) {
                WithdrawalApi withdrawalApi = WithdrawalApi.instance;
                XorCipher.xorTransform("", "");

                // If a patch handles this request step, no request is built, but the dialog is
                // still dismissed below.
                if (!PatchProxy.proxy(new Object[]{activity}, withdrawalApi, WithdrawalApi.changeQuickRedirect, false, 2727, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
                    XorCipher.xorTransform("", "");
                    RewardReporter.getInstance();
                    LoginResultHandler resultHandler = new LoginResultHandler(activity);
                    // Sends an empty JSON body. The reply goes through CodeResponseHandler to a
                    // LoginResultHandler bound to this activity.
                    JsonHttpRequest request = new JsonHttpRequest(AppUtils.buildSignedUrl(RewardReporter.getInstance().context, ""), new JSONObject(), new CodeResponseHandler(resultHandler));
                    // The request is queued on the shared executor, and dismiss runs without
                    // waiting for the response.
                    JsonHttpRequest.EXECUTOR.execute(new RequestTask(request));
                }
                popupDialog.dismiss();
            }
        }
    }

    public ClickSubmitListener(TextView textView, PopupDialog popupDialog) {
        this.view = textView;
        this.dialog = popupDialog;
    }
}
