/*
 * Inflates the privacy dialog layout and wraps its four required text views in a
 * PrivacyDialogBinding, exposed as a shared Function3 taking inflater, parent and attach flag.
 * invoke passes through four patch checkpoints in turn: 5414 for the untyped call, 5413 for the
 * typed call, then the binding's static ids 3785 for inflate and 3786 for bind. The first
 * checkpoint a patch supports returns its result. Without patches it inflates the layout,
 * optionally attaches it, and looks up each child by id, throwing NullPointerException that names
 * the first id not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class PrivacyDialogInflater
    extends FunctionReferenceBase
    implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final PrivacyDialogInflater INSTANCE = new PrivacyDialogInflater();

    /**
     * Arity 3 matches the three arguments of invoke; the owner passed is the binding class.
     */
    public PrivacyDialogInflater() {
        super(3, PrivacyDialogBinding.class,
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""), 0);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { arg0, arg1, arg2 }, this, changeQuickRedirect, false, 5414,
                new Class[] { Object.class, Object.class, Object.class }, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }

        LayoutInflater layoutInflater = (LayoutInflater) arg0;
        ViewGroup parent = (ViewGroup) arg1;
        // Unboxing arg2 throws NullPointerException if it is null.
        boolean boolValue = ((Boolean) arg2).booleanValue();

        // The flag is passed to PatchProxy as a Byte, 1 for true and 0 for false, against the
        // Boolean.TYPE slot in the signature.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[] { layoutInflater, parent, Byte.valueOf(boolValue ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect,
                false, 5413, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, PrivacyDialogBinding.class);
        if (proxy2.isSupported) {
            return (PrivacyDialogBinding) proxy2.result;
        }

        NullChecks.checkNotNullParameter(layoutInflater, XorCipher.xorTransform("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[] { layoutInflater, parent, Byte.valueOf(boolValue ? (byte) 1 : (byte) 0) }, null,
                PrivacyDialogBinding.changeQuickRedirect, true, 3785,
                new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, PrivacyDialogBinding.class);
        if (inflateProxy.isSupported) {
            return (PrivacyDialogBinding) inflateProxy.result;
        }

        // The view is inflated without attaching, so the root itself is returned. When the flag is
        // true it is added to parent afterwards, which requires parent to be non-null.
        View root = layoutInflater.inflate(cn.lorrerel.mwxg.R.layout.dialog_open_info_protected_layout, parent, false);
        if (boolValue) {
            parent.addView(root);
        }

        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[] { root }, null, PrivacyDialogBinding.changeQuickRedirect, true,
                3786, new Class[] { View.class }, PrivacyDialogBinding.class);
        if (bindProxy.isSupported) {
            return (PrivacyDialogBinding) bindProxy.result;
        }

        // 记录首个缺失控件的 id，用于异常信息
        int missingId = cn.lorrerel.mwxg.R.id.tv_cancel;
        // Lookups run in the order cancel, ok, privacy, welcome. missingId is set before each
        // lookup, so on failure it holds the id that was not found. For example, with cancel and
        // ok present but privacy absent, it is left at tv_privacy.
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.tv_cancel);
        if (tvCancel != null) {
            missingId = cn.lorrerel.mwxg.R.id.tv_ok;
            RadiusTextView tvOk = (RadiusTextView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.tv_ok);
            if (tvOk != null) {
                missingId = cn.lorrerel.mwxg.R.id.tv_privacy;
                TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.tv_privacy);
                if (tvPrivacy != null) {
                    missingId = cn.lorrerel.mwxg.R.id.tv_welcome;
                    TextView tvWelcome = (TextView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.tv_welcome);
                    if (tvWelcome != null) {
                        // The layout's root must be a FrameLayout or this cast throws
                        // ClassCastException.
                        return new PrivacyDialogBinding((FrameLayout) root, tvCancel, tvOk, tvPrivacy, tvWelcome);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which is appended to the
        // message prefix.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
