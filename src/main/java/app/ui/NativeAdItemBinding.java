/*
 * View binding for a native ad item layout: it holds eight views from one inflated hierarchy, and
 * getRoot returns the outer RelativeLayout. Callers build it once with views they have already
 * found, then read the public fields to fill in titles, subtitle, the action button and styling.
 * The fields are final and marked non-null, so a binding always refers to the same views.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.radius.RadiusView;
import com.meituan.robust.ChangeQuickRedirect;

public final class NativeAdItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadiusTextView actionButton;
    @NonNull
    public final RadiusView radiusView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View dividerView;

    /**
     * The parameter order differs from the field order: subtitle, action button, then title.
     * Passing the two TextViews in swapped order still compiles, but the wrong view gets each
     * name.
     */
    public NativeAdItemBinding(@NonNull RelativeLayout layout,
                                @NonNull RadiusView background,
                                @NonNull View dividerView,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull RelativeLayout headerLayout,
                                @NonNull TextView subtitleText,
                                @NonNull RadiusTextView actionButton,
                                @NonNull TextView titleText) {
        this.rootLayout = layout;
        // The RadiusView passed as background is stored as radiusView.
        this.radiusView = background;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the view callers add to a parent or pass to an adapter.
        return rootLayout;
    }

}
