/*
 * Holds the root ConstraintLayout and the child views of one inflated dialog layout, so callers
 * reach the views through fields instead of lookups. All fields are final and set once by the
 * constructor; OrderItemBindingInflater builds it only after checking that each view exists.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_with_confirm (RewardDialog), fields in the order OrderItemBindingInflater passes
 * the views: priceText is the button tv_btn, serviceText the amount tv_reward, dateText the user name
 * tv_name, titleText the confirm mark iv_confirm; orderIdText, stageLabel and metaText are step two
 * (tv_two, iv_two_finish, iv_two_finish_line); phoneText, arrowIcon and bottomDivider step three.
 */
public final class OrderItemBinding implements ViewBinding {
    /**
     * Handed to PatchProxy.proxy by OrderItemBindingInflater for the inflate and bind steps; when
     * the proxy reports a supported result, that result is used instead of the usual binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flDot1;

    @NonNull
    public final FrameLayout flDot2;

    @NonNull
    public final FrameLayout flDot3;

    /**
     * A plain View, looked up from fl_line1.
     */
    @NonNull
    public final View flLine1;

    @NonNull
    public final TextView titleText;

    /**
     * Step one's finish mark, iv_one_finish; step one's text, tv_one, is held in tvOne.
     */
    @NonNull
    public final ImageView ivOneFinish;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView stageLabel;

    @NonNull
    public final View metaText;

    /**
     * The tv_amount_delay view, a RadiusTextView from the same library as the layout's rounded
     * containers.
     */
    @NonNull
    public final RadiusTextView tvAmountDelay;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView orderIdText;

    /**
     * Parameter order must match the inflater's call exactly; swapping two views of the same type
     * would still compile but bind the wrong view to a field.
     */
    public OrderItemBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flDot1,
                            @NonNull FrameLayout flDot2, @NonNull FrameLayout flDot3, @NonNull View flLine1,
                            @NonNull TextView titleText, @NonNull ImageView ivOneFinish,
                            @NonNull ImageView arrowIcon, @NonNull View bottomDivider,
                            @NonNull ImageView stageLabel, @NonNull View metaText,
                            @NonNull RadiusTextView tvAmountDelay, @NonNull TextView priceText,
                            @NonNull TextView dateText, @NonNull TextView tvOne,
                            @NonNull TextView serviceText, @NonNull TextView phoneText,
                            @NonNull TextView orderIdText) {
        this.root = root;
        this.flDot1 = flDot1;
        this.flDot2 = flDot2;
        this.flDot3 = flDot3;
        this.flLine1 = flLine1;
        this.titleText = titleText;
        this.ivOneFinish = ivOneFinish;
        this.arrowIcon = arrowIcon;
        this.bottomDivider = bottomDivider;
        this.stageLabel = stageLabel;
        this.metaText = metaText;
        this.tvAmountDelay = tvAmountDelay;
        this.priceText = priceText;
        this.dateText = dateText;
        this.tvOne = tvOne;
        this.serviceText = serviceText;
        this.phoneText = phoneText;
        this.orderIdText = orderIdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // root is the inflated layout itself, so this is the view that was added to the parent
        // when attachToRoot was true.
        return root;
    }
}
