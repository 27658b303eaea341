/*
 * Handles the outcome of a login started from a dialog fragment. On success it cancels the
 * fragment's pending timeout, stores the login flag and code in PreferManager, reports the login,
 * starts a withdrawal call and, when no patch intercepts it and the flag reads true, queues a
 * request to the configured base URL with an empty JSON object. On error it clears the flag,
 * reports, posts a failed LoginEvent and then closes the dialog or hands it the failure. Both
 * onResponse and onError first offer the call to PatchProxy and return when a patch handles it.
 */
package app.ui;

import android.content.Context;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public final class LoginResultHandler2 implements LoginCallback {
    public final DismissDialogFragment dialog;
    public final String loginCode;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoginResultHandler2(DismissDialogFragment dialog, String loginCode) {
        this.dialog = dialog;
        this.loginCode = loginCode;
    }

    @Override
    public final void onResponse(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4867, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        final DismissDialogFragment fragment = this.dialog;
        final String str = this.loginCode;
        // A second patch hook for the success path; it casts the response to String, so onResponse
        // expects a String payload.
        if (PatchProxy.proxy(new Object[]{(String) obj}, this, changeQuickRedirect, false, 4865, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removing the timeout task first keeps it from firing after the login has already
        // succeeded.
        fragment.handler.removeCallbacks(fragment.timeoutRunnable);
        PreferManager.setLoginSuccess(true);
        StatsReportHelper.reportLogin(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null, null);
        fragment.loginSucceeded = true;
        PreferManager.setWechatLoginCode(str);
        WithdrawalApi withdrawalApi = WithdrawalApi.instance;
        withdrawalApi.withdraw(new DismissCallback(this), false);
        // 补丁未接管且已登录时，发起后续请求
        if (!PatchProxy.proxy(new Object[]{null}, withdrawalApi, WithdrawalApi.changeQuickRedirect, false, 2722, new Class[]{LoginCallback.class}, Void.TYPE).isSupported
                && PreferManager.isLoginSuccess()) {
            HttpClientHolder serverConfig = HttpClientHolder.getInstance();
            SyncCallback callback = new SyncCallback();
            JsonHttpRequest request = new JsonHttpRequest(UiHelpers.concat(serverConfig.baseUrl, ""), new JSONObject(), new LoginCallbackAdapter(callback));
            JsonHttpRequest.EXECUTOR.execute(new RequestTask(request));
        }
    }

    @Override
    public final void onMessage(String msg) {
    }

    @Override
    public final void onError(ApiResponse response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4866, new Class[]{ApiResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        final DismissDialogFragment fragment = this.dialog;
        PreferManager.setLoginSuccess(false);
        StatsReportHelper.reportLogin(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null, null);
        EventBus.getDefault().post(new LoginEvent(false));
        Context context = fragment.getContext();
        // A 400 shows the server's client message, if the fragment still has a context, and closes
        // the dialog; any other code goes to the fragment's own failure handling.
        if (response.code == 400) {
            if (context != null) {
                ToastUtils.showToast(context, 1, response.clientMessage);
            }
            fragment.dismiss();
        } else {
            fragment.onLoginFailed();
        }
    }
}
