/*
 * Handles the outcome of a login call on behalf of one FragmentActivity. On error, it serializes
 * the ApiResponse fields to JSON, logs that text when ToastUtils.isConfigEnabled() allows, and
 * shows a toast on the activity. On a response, it casts the result to Boolean and passes it to
 * _onSuccess. That method logs the value, sets the stored login-success preference to false and
 * shows a new login dialog through the activity's support fragment manager. onMessage ignores its
 * input.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResultHandler implements LoginCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final FragmentActivity activity;

    /**
     * The activity is needed for both outcomes: it is the toast's context on error and supplies
     * the fragment manager on success.
     */
    public LoginResultHandler(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        if (PatchProxy.proxy(new Object[]{apiResponse}, this, changeQuickRedirect, false, 2728, new Class[]{ApiResponse.class},
                Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = new StringBuilder().append(XorCipher.xorTransform("", ""));
        String json;
        // A null response leaves json null, and StringBuilder.append then writes the text "null"
        // into the log message.
        if (apiResponse != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("code", apiResponse.code);
                object.put("messageInfo", apiResponse.messageInfo);
                object.put("serverTime", apiResponse.serverTime);
                object.put("subCode", apiResponse.subCode);
                object.put("clientMessage", apiResponse.clientMessage);
                object.put("clientAction", apiResponse.clientAction);
                object.put("cookie", apiResponse.cookie);
                json = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                // If any put fails, the log gets an empty JSON part instead of a partial object.
                json = "";
            }
        } else {
            json = null;
        }
        String str = builder.append(json).toString();
        WithdrawalApi.instance.getClass();
        String value2 = WithdrawalApi.TAG;
        // Logging is skipped entirely unless the config check passes; the toast below is shown
        // either way.
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer asLoggerSink = Logger3.INSTANCE;
            StringBuilder prefix = PathShapes.createStringBuilderWithPath("", "", asLoggerSink, "");
            asLoggerSink.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(prefix, ']', "[", value2),
                    str, prefix));
        }
        String xorTransform = XorCipher.xorTransform("", "");
        ToastUtils.showToast(this.activity, xorTransform);
    }

    @Override
    public final void onResponse(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2730, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException for a non-Boolean result, while a null result passes
        // and is logged as "null".
        _onSuccess((Boolean) obj);
    }

    private void _onSuccess(Boolean bool) {
        if (PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 2729, new Class[]{Boolean.class},
                Void.TYPE).isSupported) {
            return;
        }
        String str = XorCipher.xorTransform("", "") + bool;
        WithdrawalApi.instance.getClass();
        String value2 = WithdrawalApi.TAG;
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer asLoggerSink = Logger3.INSTANCE;
            StringBuilder prefix = PathShapes.createStringBuilderWithPath("", "", asLoggerSink, "");
            asLoggerSink.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(prefix, ']', "[", value2),
                    str, prefix));
        }
        // The preference is set to false before the dialog is created, so the stored flag is
        // already false while the dialog is showing.
        PreferManager.setLoginSuccess(false);
        BaseBindingDialogFragment create = LoginDialogFragment.Factory.create();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        NullChecks.checkNotNullExpressionValue(supportFragmentManager, XorCipher.xorTransform("", ""));
        // The current time in milliseconds serves as the fragment tag, so dialogs shown at
        // different moments get different tags.
        create.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Messages are intentionally ignored; only errors and responses have effects.
     */
    @Override
    public final void onMessage(String str) {
    }
}
