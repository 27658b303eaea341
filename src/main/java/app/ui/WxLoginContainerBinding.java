/*
 * View binding for a layout whose root is a FrameLayout that also serves as the container. inflate
 * creates the view, optionally adds it to the parent, and wraps it. Each entry point first asks
 * the Robust patch proxy whether a patch supplies the result, and returns that result when it
 * does.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class WxLoginContainerBinding implements ViewBinding {
    /**
     * Redirect hook passed to every patch proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout root;

    public WxLoginContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.root = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3971, new Class[0], View.class);
        return result.isSupported ? (View) result.result : this.root;
    }

    @NonNull
    public static WxLoginContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed to the patch proxy boxed as a byte, 1 or 0, inside the argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 3969, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WxLoginContainerBinding.class);
        if (result.isSupported) {
            return (WxLoginContainerBinding) result.result;
        }
        // The view is inflated without attaching, then added by hand, so the returned view is
        // always the layout root. If parent is null while attachToParent is true, addView throws.
        View view = inflater.inflate(R.layout.wx_login_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A second patch check covers the bind step separately from inflation.
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 3970, new Class[]{View.class}, WxLoginContainerBinding.class);
        if (bindResult.isSupported) {
            return (WxLoginContainerBinding) bindResult.result;
        }
        if (view != null) {
            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            return new WxLoginContainerBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException(XorCipher.xorTransform("", ""));
    }
}
