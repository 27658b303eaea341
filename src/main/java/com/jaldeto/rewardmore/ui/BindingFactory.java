/*
 * Builds the feedback screen's EditTextLayoutBinding when invoked as a zero-argument function, and
 * FeedBackActivity wraps it in a lazy holder so inflation happens on first access. invoke inflates
 * the layout through the activity's LayoutInflater with no parent. It then looks up five child
 * views in a fixed order and passes them, with the root, to the binding constructor. At each
 * PatchProxy check, a supported result is returned instead and the remaining steps are skipped.
 */
package com.jaldeto.rewardmore.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.EditTextLayoutBinding;
import app.ui.LambdaBase;
import app.ui.NullChecks;
import app.ui.XorCipher;

public final class BindingFactory extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only to get the LayoutInflater inside invoke.
     */
    public final Activity activity;

    public BindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4761, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // A second patch point typed to ViewBinding; if it is supported, its result becomes the
        // whole invoke result.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4760, new Class[0], ViewBinding.class);
        if (typedResult.isSupported) {
            return (ViewBinding) typedResult.result;
        }
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        NullChecks.checkNotNullValue(layoutInflater, XorCipher.xorTransform("", ""));

        // Inline form of the binding's inflate(LayoutInflater) -> inflate(LayoutInflater, ViewGroup, boolean) -> bind(View)
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{layoutInflater}, null,
                EditTextLayoutBinding.changeQuickRedirect, true, 3668, new Class[]{LayoutInflater.class}, EditTextLayoutBinding.class);
        if (inflateResult.isSupported) {
            return (EditTextLayoutBinding) inflateResult.result;
        }
        PatchProxyResult inflateParentResult = PatchProxy.proxy(new Object[]{layoutInflater, null, new Byte((byte) 0)},
                null, EditTextLayoutBinding.changeQuickRedirect, true, 3669,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EditTextLayoutBinding.class);
        if (inflateParentResult.isSupported) {
            return (EditTextLayoutBinding) inflateParentResult.result;
        }
        // A null parent with attachToRoot false returns the inflated root itself, unattached,
        // which FeedBackActivity later passes to setContentView.
        View view = layoutInflater.inflate(R.layout.activity_feed_back, null, false);
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, EditTextLayoutBinding.changeQuickRedirect,
                true, 3670, new Class[]{View.class}, EditTextLayoutBinding.class);
        if (bindResult.isSupported) {
            return (EditTextLayoutBinding) bindResult.result;
        }
        // missingId is advanced just before each lookup, so when a lookup fails it names that
        // view; for example, if et_connect and et_feedback resolve but iv_back does not, it ends
        // as R.id.iv_back and the later lookups are never tried.
        int missingId = R.id.et_connect;
        EditText connectInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_connect);
        if (connectInput != null) {
            missingId = R.id.et_feedback;
            EditText feedbackInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_feedback);
            if (feedbackInput != null) {
                missingId = R.id.iv_back;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (backButton != null) {
                    missingId = R.id.toolbar;
                    FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.tx_submit;
                        TextView submitButton = (TextView) ViewBindings.findChildViewById(view, R.id.tx_submit);
                        if (submitButton != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type throws ClassCastException here instead of the
                            // NullPointerException below.
                            return new EditTextLayoutBinding((LinearLayout) view, connectInput, feedbackInput, backButton, toolbar, submitButton);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message is the transformed
        // string followed by the resource name of the view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
