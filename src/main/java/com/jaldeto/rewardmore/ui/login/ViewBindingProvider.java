/*
 * Supplies the view binding for an activity when first asked: invoke takes the activity's
 * LayoutInflater and inflates the container layout with no parent. It checks the Robust patch
 * proxy twice, once for the whole call and once for the binding step, and returns a patched result
 * when one is supplied.
 */
package com.jaldeto.rewardmore.ui.login;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import app.ui.LambdaBase;
import app.ui.WxLoginContainerBinding;
import app.ui.XorCipher;

public final class ViewBindingProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held so the inflater is read only when invoke runs, which ties inflation to this activity's
     * lifetime.
     */
    public final Activity activity;

    public ViewBindingProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult invokeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0], Object.class);
        if (invokeProxy.isSupported) {
            return invokeProxy.result;
        }
        // A patch can replace only the typed binding step while leaving the outer invoke path as
        // is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5308, new Class[0], ViewBinding.class);
        ViewBinding binding;
        if (proxy.isSupported) {
            binding = (ViewBinding) proxy.result;
        } else {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, XorCipher.xorTransform("", ""));
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, WxLoginContainerBinding.changeQuickRedirect, true, 3968,
                    new Class[]{LayoutInflater.class}, WxLoginContainerBinding.class);
            // A null parent with attachToParent false gives a detached root view, which the caller
            // later hands to setContentView.
            binding = inflateProxy.isSupported ? (WxLoginContainerBinding) inflateProxy.result : WxLoginContainerBinding.inflate(layoutInflater, null, false);
        }
        return binding;
    }
}
