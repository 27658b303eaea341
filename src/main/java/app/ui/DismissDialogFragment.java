package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.meituan.robust.ChangeQuickRedirect;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function3;

/**
 * The login-waiting sheet, a spinner shown from the WeChat login click until the server has
 * answered (LoginFragment, LoginDialogFragment, WxLoginActivity). With the WeChat auth code it sends
 * the login (LoginResultHandler2 takes the answer); a failed or cancelled auth, or no answer in time,
 * dismisses it.
 */
@ActivityMarker
public final class DismissDialogFragment extends BaseBindingDialogFragment<LoadingBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long LOGIN_TIMEOUT_MILLIS = 15000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pendingTask = new DispatchRunnable7(this, -1);
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!loginSucceeded) {
                dismissDialog();
            }
        }
    };
    public boolean loginSucceeded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, LoadingBinding> getBindingInflater() {
        return (inflater, parent, attach) -> {
            FrameLayout root = new FrameLayout(inflater.getContext());
            ProgressBar progressBar = new ProgressBar(inflater.getContext());
            root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new LoadingBinding(root, progressBar);
        };
    }

    /** The WeChat auth answer: the code goes to the server, a failure or cancel closes the sheet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshWeChatLoginStatus(ConfigEntry entry) {
        if (!entry.enabled) {
            handler.post(pendingTask);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(XorCipher.xorTransform("", ""), entry.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonHttpRequest request = new JsonHttpRequest(
                AppUtils.buildSignedUrl(RewardReporter.getInstance().context, XorCipher.xorTransform("", "")),
                params, new ResultForwarder(new LoginResultHandler2(this, entry.code)));
        // The login is what brings the cookie, so this request goes without one.
        request.cookieEnabled = false;
        handler.postDelayed(timeoutRunnable, LOGIN_TIMEOUT_MILLIS);
        JsonHttpRequest.EXECUTOR.execute(new PostTask(request));
    }

    /** The server refused the login for another reason than a bad request (LoginResultHandler2). */
    public final void onLoginFailed() {
        handler.removeCallbacks(timeoutRunnable);
        dismissDialog();
    }

    public final void dismissDialog() {
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        new DismissListener(this).onDismiss(dialog);
    }
}
