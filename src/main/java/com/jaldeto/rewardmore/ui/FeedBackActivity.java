/*
 * Shows a feedback form and sends its two text inputs to a server. BindingFactory creates the
 * binding lazily on the first getBinding call, and onCreate makes that call before anything else
 * reads the views. onCreate then wires titleText to submit the form and iconView to close the
 * screen. Submitting copies both inputs into a map under contentKey and contactKey and sends it
 * through the shared HTTP client's submitSuggestion call on an IO thread. It then shows a toast
 * and finishes.
 */
package com.jaldeto.rewardmore.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jaldeto.common.base.BaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.ui.AppUtils;
import app.ui.DialogToolbarHelper;
import app.ui.EditTextLayoutBinding;
import app.ui.ErrorReporter;
import app.ui.HttpClientHolder;
import app.ui.KeepClass;
import kotlin.Lazy;
import app.ui.ObjectConsumer;
import app.ui.XorCipher;

@KeepClass
public final class FeedBackActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both keys are filled in the constructor and are used only as map keys in submitFeedback.
     */
    public final String contentKey;
    public final String contactKey;

    /**
     * Built once per activity instance, so every getBinding call returns the same binding object
     * from this holder.
     */
    public final Lazy bindingHolder = AppUtils.newSafeLazy(new BindingFactory(this));

    public FeedBackActivity() {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        contentKey = XorCipher.xorTransform("", "");
        contactKey = XorCipher.xorTransform("", "");
    }

    public final EditTextLayoutBinding getBinding() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4752, new Class[0], EditTextLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (EditTextLayoutBinding) patchProxyResult.result;
        }
        return (EditTextLayoutBinding) bindingHolder.getValue();
    }

    @Override
    public final String getPageName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4756, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return XorCipher.xorTransform("", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4753, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout, and later calls reuse the same views
        // that become the content view here.
        setContentView(getBinding().rootLayout);

        DialogToolbarHelper.initDialog(this);

        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4758, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSubmit(FeedBackActivity.this);
            }
        });

        getBinding().iconView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4759, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * A static bridge from the submit click listener; unless a patch replaces it, it just calls
     * submitFeedback on the given activity.
     */
    private static void onSubmit(FeedBackActivity feedbackActivity) {
        if (PatchProxy.proxy(new Object[]{feedbackActivity}, null, changeQuickRedirect, true, 4757, new Class[]{FeedBackActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        feedbackActivity.submitFeedback();
    }

    private void submitFeedback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String str = getBinding().inputField.getText().toString();
        String str2 = getBinding().secondInput.getText().toString();
        // Only secondInput is required: a null or empty value aborts with no message and no
        // request, while an empty inputField is still sent as an empty string.
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        HashMap<String, String> feedbackContent = new HashMap<>();
        feedbackContent.put(contentKey, str);
        feedbackContent.put(contactKey, str2);

        // The request is subscribed on the IO scheduler and results come back on the main thread;
        // success goes to ObjectConsumer.INSTANCE and errors go to an ErrorReporter built with 3.
        HttpClientHolder.getInstance().getApi().submitSuggestion(feedbackContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectConsumer.INSTANCE, new ErrorReporter(3));
        // The toast and finish run right after subscribing, without waiting for the response, so
        // they happen whether the request later succeeds or fails.
        Toast.makeText(this, XorCipher.xorTransform("", ""), Toast.LENGTH_SHORT).show();

        finish();
    }
}
