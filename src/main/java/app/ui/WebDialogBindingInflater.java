/*
 * Function3 singleton that turns a LayoutInflater, a parent ViewGroup and a Boolean attach flag
 * into a DialogWebviewBinding for the web dialog. Each stage first calls PatchProxy.proxy and
 * returns its result when isSupported is set. Otherwise it inflates the dialog_webview layout
 * without attaching it and adds it to the parent only when asked. It then looks up the close icon,
 * the rl_lay container, the title and the WebView in that order, and builds the binding only when
 * all four are found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WebDialogBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Passed to each PatchProxy.proxy call made in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shared stateless instance that WebDialogFragment.getBindingInflater returns.
     */
    public static final WebDialogBindingInflater INSTANCE = new WebDialogBindingInflater();

    public WebDialogBindingInflater() {
        super(3, DialogWebviewBinding.class, XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("",
            ""), 0);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(
            new Object[]{obj1, obj2, obj3},
            this, changeQuickRedirect, false, 5032,
            new Class[]{Object.class, Object.class, Object.class}, Object.class
        );
        // A supported patch result replaces the whole call, including the casts below.
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater inflater = (LayoutInflater) obj1;
        ViewGroup parent = (ViewGroup) obj2;
        // The Boolean becomes 0 or 1 and is later boxed as a Byte for the proxy calls. A null
        // third argument throws NullPointerException on unboxing.
        int attachToParent = ((Boolean) obj3).booleanValue() ? 1 : 0;
        PatchProxyResult invokeResult = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte((byte) attachToParent)},
            this, changeQuickRedirect, false, 5031,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogWebviewBinding.class
        );
        DialogWebviewBinding binding;
        if (invokeResult.isSupported) {
            binding = (DialogWebviewBinding) invokeResult.result;
        } else {
            // A null inflater is rejected here, before any inflation takes place.
            NullChecks.checkParameterIsNotNull(inflater, XorCipher.xorTransform("", ""));
            PatchProxyResult inflateResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte((byte) attachToParent)},
                null, DialogWebviewBinding.changeQuickRedirect, true, 3825,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogWebviewBinding.class
            );
            if (inflateResult.isSupported) {
                binding = (DialogWebviewBinding) inflateResult.result;
            } else {
                // Inflates with attach set to false and adds the view manually afterwards, so the
                // view returned is the inflated layout and not the parent. Asking to attach with a
                // null parent fails at addView.
                View view = inflater.inflate(cn.lorrerel.mwxg.R.layout.dialog_webview, parent, false);
                if (attachToParent != 0) {
                    parent.addView(view);
                }
                PatchProxyResult bindResult = PatchProxy.proxy(
                    new Object[]{view},
                    null, DialogWebviewBinding.changeQuickRedirect, true, 3826,
                    new Class[]{View.class}, DialogWebviewBinding.class
                );
                if (!bindResult.isSupported) {
                    // Tracks the id of the first missing child view for the error message
                    int missingId = cn.lorrerel.mwxg.R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.iv_close);
                    if (ivClose != null) {
                        missingId = cn.lorrerel.mwxg.R.id.rl_lay;
                        // rl_lay is only checked for presence and is not stored in the binding.
                        // For example, if iv_close and rl_lay exist but tv_title does not,
                        // missingId ends as tv_title.
                        if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.rl_lay)
                                != null) {
                            missingId = cn.lorrerel.mwxg.R.id.tv_title;
                            RadiusTextView tvTitle = (RadiusTextView) ViewBindings.findChildViewById(view,
                                    cn.lorrerel.mwxg.R.id.tv_title);
                            if (tvTitle != null) {
                                missingId = cn.lorrerel.mwxg.R.id.web_view;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view,
                                        cn.lorrerel.mwxg.R.id.web_view);
                                if (webView != null) {
                                    // The root view is cast to ConstraintLayout, so a layout with
                                    // a different root type throws ClassCastException here.
                                    return new DialogWebviewBinding((ConstraintLayout) view, ivClose, tvTitle, webView);
                                }
                            }
                        }
                    }
                    // Reached only when a child view is missing. The resource name of missingId is
                    // appended to a fixed prefix to form the exception message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorCipher.xorTransform("",
                            "").concat(resourceName));
                }
                binding = (DialogWebviewBinding) bindResult.result;
            }
        }
        return binding;
    }
}
