/*
 * Acts as a three-argument function (inflater, parent, attach flag) that builds a
 * WithdrawDialogBinding from the dialog_feed_back layout. invoke gives PatchProxy three chances to
 * supply a result, each for a different signature. When none of them is supported, it inflates the
 * layout and adds it to the parent if the flag is true. It then looks up five required children in
 * order and throws if any is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WithdrawDialogBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Passed to PatchProxy as this class's redirect in the first two checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;
    /**
     * Shared instance; the class holds no per-call state.
     */
    public static final WithdrawDialogBindingInflater INSTANCE = new WithdrawDialogBindingInflater();

    public WithdrawDialogBindingInflater() {
        super(3, WithdrawDialogBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean z = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p0, p1, p2}, this, changeQuickRedirect, false, 4857, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        // A supported proxy result replaces the whole call, including inflation.
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater)p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // z mirrors the attach flag; p2 must be a Boolean, or the cast throws.
        if (!((Boolean) p2).booleanValue()) {
            z = false;
        }
        // The flag is boxed as a Byte: 1 for true, 0 for false.
        PatchProxyResult proxyMethod = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) (z ? 1 : 0))}, this, changeQuickRedirect, false, 4856, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WithdrawDialogBinding.class);
        if (proxyMethod.isSupported) {
            return (WithdrawDialogBinding) proxyMethod.result;
        }
        // The inflater is checked for null before use. The parent may be null unless attaching,
        // because addView below would then fail.
        NullChecks.checkParameter(layoutInflater, XorCipher.xorTransform("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) (z ? 1 : 0))}, null, WithdrawDialogBinding.changeQuickRedirect, true, 3773, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WithdrawDialogBinding.class);
        if (inflateProxy.isSupported) {
            return (WithdrawDialogBinding) inflateProxy.result;
        }
        // Inflated with attachToRoot false, so the parent only supplies layout params; the addView
        // below attaches the view when asked.
        View view = layoutInflater.inflate(cn.lorrerel.mwxg.R.layout.dialog_feed_back, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // A third proxy may supply the binding for the view just inflated.
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, WithdrawDialogBinding.changeQuickRedirect, true, 3774, new Class[]{View.class}, WithdrawDialogBinding.class);
        if (bindProxy.isSupported) {
            return (WithdrawDialogBinding) bindProxy.result;
        }
        // id of the first missing child, reported in the exception below
        int missingId = cn.lorrerel.mwxg.R.id.et_connect;
        RadiusEditText connectText = (RadiusEditText) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.et_connect);
        if (connectText != null) {
            // Each step sets missingId to the next child before looking it up, so on failure it
            // names exactly the child not found.
            missingId = cn.lorrerel.mwxg.R.id.et_feedback;
            RadiusEditText feedbackText = (RadiusEditText) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.et_feedback);
            if (feedbackText != null) {
                missingId = cn.lorrerel.mwxg.R.id.iv_close;
                ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.iv_close);
                if (closeView != null) {
                    missingId = cn.lorrerel.mwxg.R.id.ll_content;
                    // ll_content must be present even though the binding does not keep it.
                    if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.ll_content) != null) {
                        missingId = cn.lorrerel.mwxg.R.id.tx_submit;
                        TextView submitView = (TextView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.tx_submit);
                        if (submitView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root must be
                            // one.
                            return new WithdrawDialogBinding((ConstraintLayout) view, connectText, feedbackText, closeView, submitView);
                        }
                    }
                }
            }
        }
        // Reaching here means a child was null, and its resource name goes into the thrown
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
