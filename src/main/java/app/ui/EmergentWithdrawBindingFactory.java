/*
 * Inflates the emergent-withdraw dialog layout and binds its three child views, exposed as a
 * three-argument function of a LayoutInflater, a parent ViewGroup and an attach flag. Each stage
 * first asks PatchProxy whether a patch replaces it, and returns the patched result when one is
 * supported. Otherwise it falls through to the built-in code. That path inflates without
 * attaching, attaches by hand when asked, then looks up the text views and fails with the name of
 * the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class EmergentWithdrawBindingFactory extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stateless singleton; EmergentWithdrawDialog.getBindingInflater returns it, so dialogs share
     * it.
     */
    public static final EmergentWithdrawBindingFactory INSTANCE = new EmergentWithdrawBindingFactory();

    public EmergentWithdrawBindingFactory() {
        // Arity 3 matches the Function3 invoke below.
        super(3, EmergentWithdrawBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflaterObj, parentObj, attachObj}, this, EmergentWithdrawBindingFactory.changeQuickRedirect, false, 3998, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        // The attach flag becomes 0 or 1 so it can travel as a Byte in the proxy arguments while
        // the declared parameter type stays boolean; a null flag fails on unboxing.
        int attachToParent = ((Boolean) attachObj).booleanValue() ? 1 : 0;
        Object[] args = {layoutInflater, viewGroup, new Byte((byte) attachToParent)};
        ChangeQuickRedirect changeQuickRedirect = EmergentWithdrawBindingFactory.changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = LayoutInflater.class;
        paramTypes[1] = ViewGroup.class;
        Class booleanType = paramTypes[2] = boolean.class;
        PatchProxyResult inflateProxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 3997, paramTypes, EmergentWithdrawBinding.class);
        EmergentWithdrawBinding binding;
        if (inflateProxy.isSupported) {
            binding = (EmergentWithdrawBinding) inflateProxy.result;
        } else {
            Checks.checkNotNullParameter(layoutInflater, XorCipher.xorTransform("", ""));
            PatchProxyResult staticInflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) attachToParent)},
                    null, EmergentWithdrawBinding.changeQuickRedirect, true, 3765, new Class[]{LayoutInflater.class, ViewGroup.class, booleanType},
                    EmergentWithdrawBinding.class);
            if (staticInflateProxy.isSupported) {
                binding = (EmergentWithdrawBinding) staticInflateProxy.result;
            } else {
                // Inflating with attachToRoot false returns the layout root itself rather than the
                // parent, and the binding needs that root as its LinearLayout; attaching is done
                // separately just below.
                View view = layoutInflater.inflate(R.layout.dialog_emergent_withdraw, viewGroup, false);
                if (attachToParent != 0) {
                    viewGroup.addView(view);
                }
                PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, EmergentWithdrawBinding.changeQuickRedirect, true,
                        3766, new Class[]{View.class}, EmergentWithdrawBinding.class);
                if (!bindProxy.isSupported) {
                    // Tracks the id of the first child view that cannot be found
                    int missingId = R.id.tv_num;
                    // Lookups run in the order tv_num, tv_sure, tv_tips, and missingId advances
                    // only after the previous view was found, so when tv_sure is absent the
                    // exception names tv_sure.
                    TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                    if (tvNum != null) {
                        missingId = R.id.tv_sure;
                        RadiusTextView tvSure = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tv_sure);
                        if (tvSure != null) {
                            missingId = R.id.tv_tips;
                            TextView tvTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                            if (tvTips != null) {
                                // Returning here skips the final return; the cast assumes the top
                                // element of the layout is a LinearLayout.
                                return new EmergentWithdrawBinding((LinearLayout) view, tvNum, tvSure, tvTips);
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    // The message is the transformed prefix joined to the full resource name of
                    // the missing id.
                    throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
                }
                binding = (EmergentWithdrawBinding) bindProxy.result;
            }
        }
        return binding;
    }
}
