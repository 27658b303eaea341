/*
 * View binding for an item layout: a ConstraintLayout root holding an icon, a shapeable avatar
 * image, a title and a subtitle. The constructor only stores the given views. getRoot first offers
 * the call to the PatchProxy hook and returns the hook's view when it reports the call supported;
 * otherwise it returns the stored root layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemViewBinding3 implements ViewBinding{
    /**
     * Static redirect handed to PatchProxy; getRoot consults it on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ItemViewBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
                             @NonNull ShapeableImageView avatarView, @NonNull TextView titleView,
                             @NonNull TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The empty argument and type arrays match getRoot's empty parameter list, and View.class
        // is the expected return type passed to the hook.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3747, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootLayout;
    }

}
