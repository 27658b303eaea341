/*
 * Holds the views of one withdrawal list item: the root ConstraintLayout, a RadiusTextView action
 * button, and text views for amount, date, status, subtitle and title. Each field is final and set
 * once in the constructor. getRoot returns the root layout unless PatchProxy reports that a patch
 * handled the call, in which case the patch's view is returned instead.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class WithdrawItemBinding implements ViewBinding {

    public WithdrawItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusTextView actionButton, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public @NonNull View getRoot() {
        // Checked on every call, so a patch applied at runtime can change which view counts as the
        // root without rebuilding the binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3819, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    /**
     * Static and not final, so one value is shared by every binding instance and is handed to
     * PatchProxy on each getRoot call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull RadiusTextView actionButton;
    public final @NonNull TextView amountText;
    public final @NonNull TextView dateText;
    public final @NonNull TextView statusText;
    public final @NonNull TextView subtitleText;
    public final @NonNull TextView titleText;

}
