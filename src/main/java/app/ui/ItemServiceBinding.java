/*
 * Holds direct references to a service row's views: a RelativeLayout root, a ShapeableImageView,
 * an icon ImageView and a title TextView. As a ViewBinding it exposes the root through getRoot,
 * which first routes the call through PatchProxy and otherwise returns rootLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemServiceBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy on every getRoot call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public ItemServiceBinding(@NonNull RelativeLayout rootLayout, @NonNull ShapeableImageView imageView, @NonNull ImageView iconView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // If PatchProxy reports the call as supported, its result replaces the method body;
        // otherwise the root field is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3895, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootLayout;
    }
}
