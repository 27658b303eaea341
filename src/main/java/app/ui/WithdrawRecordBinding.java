/*
 * Holds the views of one inflated withdraw-success layout so callers can reach them as fields
 * instead of looking them up again. WithdrawRecordBindingInflater finds each child and calls the
 * constructor, and getRoot hands the outer ConstraintLayout to whoever shows it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_withdraw_success (WithdrawSuccessDialog): radiusLayout is cl_withdraw_suc_tips,
 * titleText the button tv_btn, amountText the user name tv_name, statusText the amount tv_reward and
 * timeText the tip tv_wh_2.
 */
public final class WithdrawRecordBinding implements ViewBinding {
    /**
     * Robust redirect field: the inflater passes it to PatchProxy when asking whether the
     * binding's inflate and bind steps are replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RadiusConstraintLayout radiusLayout;

    /**
     * Kept as a plain View, so a view of any type with the toolbar id is accepted.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    public WithdrawRecordBinding(@NonNull ConstraintLayout root,
                                 @NonNull RadiusConstraintLayout radiusLayout, @NonNull View toolbar,
                                 @NonNull TextView titleText, @NonNull TextView amountText,
                                 @NonNull TextView statusText, @NonNull TextView timeText) {
        this.root = root;
        this.radiusLayout = radiusLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
