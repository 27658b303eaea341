/*
 * Reacts to the result of a code-based withdrawal request for one task id. A message event
 * triggers a follow-up withdraw call, whose success path reports the task id to the FailCallback.
 * An error event maps the server message to a failure text passed to onFail. Each handler first
 * calls PatchProxy.proxy and stops if a patch reports that it handled the call.
 */
package app.ui;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;

public final class WithdrawCodeCallback implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FailCallback callback;
    public final long taskId;

    public WithdrawCodeCallback(FailCallback failCallback, long taskId) {
        this.callback = failCallback;
        this.taskId = taskId;
    }

    @Override
    public final void onMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 2740, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Never taken; keeps the checked catch below valid.
            if (false) {
                throw (JSONException) null;
            }
            // refreshAfter is passed as true, so a successful follow-up also asks BalloonManager
            // to show the balloon through WithdrawResultCallback.
            WithdrawalApi.instance.withdraw(new WithdrawCodeSuccessCallback(this.callback, this.taskId), true);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(null);
        }
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        if (PatchProxy.proxy(new Object[]{apiResponse}, this, changeQuickRedirect, false, 2741, new Class[]{ApiResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response, which the catch in onMessage also passes, gets its own failure text
        // instead of reading messageInfo.
        if (apiResponse == null) {
            this.callback.onFail(XorCipher.xorTransform("",
                    ""));
            return;
        }
        String message = apiResponse.messageInfo;
        // Known server messages are grouped. The first three share one failure text, a fourth gets
        // another, and any other message falls through to the default text.
        if (!TextUtils.isEmpty(message)
                && (TextUtils.equals(message, XorCipher.xorTransform("", ""))
                || TextUtils.equals(message, XorCipher.xorTransform("", ""))
                || TextUtils.equals(message, XorCipher.xorTransform("", "")))) {
            this.callback.onFail(XorCipher.xorTransform("",
                    ""));
        } else if (TextUtils.equals(message, XorCipher.xorTransform("", ""))) {
            this.callback.onFail(XorCipher.xorTransform("", ""));
        } else {
            this.callback.onFail(XorCipher.xorTransform("",
                    ""));
        }
    }

    @Override
    public final void onResponse(Object response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2742, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ((Boolean) response).booleanValue();
    }
}
