/*
 * View binding of the help red-packet view. It holds the rounded root layout, the helper's round
 * avatar and the text that says who helped.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of layout_help_redpkg (HelpRedpkgView): the helper's avatar and the help text. */
public final class HelpRedpkgBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RadiusLinearLayout rootView;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final TextView contentView;

    /**
     * Each view comes already inflated and found; the binding only keeps them.
     */
    public HelpRedpkgBinding(@NonNull RadiusLinearLayout rootView, @NonNull ShapeableImageView avatarView,
                             @NonNull TextView contentView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentView = contentView;
    }

    /**
     * Returns the RadiusLinearLayout that the host view adds as the layout's top.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
