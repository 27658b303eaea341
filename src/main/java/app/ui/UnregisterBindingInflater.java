/*
 * Inflates the dialog_unregister_account layout and binds it into a ProtectDialogBinding, acting
 * as the three-argument function (inflater, parent, attach flag) that PopupDialog uses. Four
 * PatchProxy checks come before the real work, and a supported result from any of them is returned
 * instead. Twelve child ids are looked up in order, and the first one missing ends the lookup with
 * a NullPointerException naming that resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class UnregisterBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final UnregisterBindingInflater INSTANCE = new UnregisterBindingInflater();

    public UnregisterBindingInflater() {
        // Arity 3, with ProtectDialogBinding as the owner for the function-reference metadata.
        super(3, ProtectDialogBinding.class, StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 4881, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Unboxing throws NullPointerException for a null third argument and ClassCastException
        // for a non-Boolean one.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // true becomes 1 and false 0. This byte, not the Boolean, is what the later proxy calls
        // receive.
        byte attachFlag = (byte) (attachToParent ? 1 : 0);
        PatchProxyResult invokeProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachFlag)}, this, changeQuickRedirect, false, 4880, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ProtectDialogBinding.class);
        if (invokeProxy.isSupported) {
            return (ProtectDialogBinding) invokeProxy.result;
        }
        Assertions.checkNotNull(inflater, StringDecoder.xorTransform("", ""));
        // 热修复入口: 布局加载
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachFlag)}, null, ProtectDialogBinding.changeQuickRedirect, true, 3813, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ProtectDialogBinding.class);
        // This check and the bind check below are static calls against ProtectDialogBinding's
        // redirect field, not this class's.
        if (inflateProxy.isSupported) {
            return (ProtectDialogBinding) inflateProxy.result;
        }
        // Always inflated with attachToRoot false and added by hand afterwards, so root is the
        // layout itself rather than the parent. With attach true and a null parent, addView
        // throws.
        View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // 热修复入口: 视图绑定
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, ProtectDialogBinding.changeQuickRedirect, true, 3814, new Class[]{View.class}, ProtectDialogBinding.class);
        if (bindProxy.isSupported) {
            return (ProtectDialogBinding) bindProxy.result;
        }
        // Holds the last id tried, so the failure path can name the missing view.
        int id;
        // Each break skips the return and falls to the error path, so a binding is returned only
        // when all twelve views are found.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_one_box;
            ImageView ivOneBox = ViewBindings.findChildViewById(root, id);
            if (ivOneBox == null) {
                break missingId;
            }
            id = R.id.iv_three_box;
            ImageView ivThreeBox = ViewBindings.findChildViewById(root, id);
            if (ivThreeBox == null) {
                break missingId;
            }
            id = R.id.iv_two_box;
            ImageView ivTwoBox = ViewBindings.findChildViewById(root, id);
            if (ivTwoBox == null) {
                break missingId;
            }
            id = R.id.lay;
            // lay, ll_lay, tv_one and tv_three are checked for presence only and are not passed to
            // the binding.
            if (ViewBindings.<RadiusLinearLayout>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.ll_lay;
            if (ViewBindings.<LinearLayout>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(root, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.tv_one;
            if (ViewBindings.<TextView>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_three;
            if (ViewBindings.<TextView>findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(root, id);
            if (tvTwo == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException. Eight
            // views are passed, in lookup order.
            return new ProtectDialogBinding((ConstraintLayout) root, ivClose, ivOneBox, ivThreeBox, ivTwoBox, tvCancel, tvContinue, tvTitle, tvTwo);
        }
        // If iv_two_box is absent, id still holds R.id.iv_two_box, and the message ends with its
        // resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
    }
}
