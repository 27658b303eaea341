/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a LoginCheckDialogBinding, as
 * a Kotlin three-argument function held in INSTANCE. invoke unboxes its Object arguments and gives
 * several patch proxies the chance to answer first. When none answers, it inflates
 * wx_login_check_dialog, attaches it when asked, and looks up the three TextViews, throwing when
 * one is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class LoginCheckDialogBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LoginCheckDialogBindingInflater INSTANCE = new LoginCheckDialogBindingInflater();

    public LoginCheckDialogBindingInflater() {
        // Arity 3 matches invoke's three arguments: inflater, parent and attach flag.
        super(3, LoginCheckDialogBinding.class, StringIndexer.decode("", ""), StringIndexer.decode("", ""), 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each PatchProxy step returns the patch's result when isSupported is set, so the later
        // steps run only when no patch takes the call.
        PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 5139, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (bridgeProxy.isSupported) {
            return bridgeProxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean; a null fails on unboxing and another type
        // fails on the cast.
        boolean z = ((Boolean) obj3).booleanValue();
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, cls};
        // The boolean goes to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect2, false, 5138, clsArr, LoginCheckDialogBinding.class);
        if (proxy.isSupported) {
            return (LoginCheckDialogBinding) proxy.result;
        }
        NullChecks.checkNotNullParameter(layoutInflater, StringIndexer.decode("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, LoginCheckDialogBinding.changeQuickRedirect, true, 3965, new Class[]{LayoutInflater.class, ViewGroup.class, cls}, LoginCheckDialogBinding.class);
        if (inflateProxy.isSupported) {
            return (LoginCheckDialogBinding) inflateProxy.result;
        }
        // Inflated with attachToRoot false, so attaching is left to the flag below; with the flag
        // true, viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.wx_login_check_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, LoginCheckDialogBinding.changeQuickRedirect, true, 3966, new Class[]{View.class}, LoginCheckDialogBinding.class);
        if (bindProxy.isSupported) {
            return (LoginCheckDialogBinding) bindProxy.result;
        }
        // id is advanced before each lookup, so on a miss it names the first child not found: with
        // tv_cancel present and tv_ok absent, it holds R.id.tv_ok.
        int id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(view, R.id.tv_ok);
            if (tvOk != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    // The cast expects the layout's top view to be a FrameLayout.
                    return new LoginCheckDialogBinding((FrameLayout) view, tvCancel, tvOk, tvTitle);
                }
            }
        }
        // A required child view is missing: report its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringIndexer.decode("", "").concat(resourceName));
    }
}
