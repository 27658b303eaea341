/*
 * Holds the views of the red packet dialog once they have been found. RewardDialogBindingInflater
 * constructs it only after every required id has resolved, so each field is set for the binding's
 * whole life.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_back_redpkg (RewardDialogFragment2): close, red packet, open button, name and
 * the pop text, in the order RewardDialogBindingInflater finds them.
 */
public final class RewardDialogBinding implements ViewBinding {
    /**
     * Patch hook that the inflater passes to PatchProxy for its inflate and bind stages; when a
     * patch takes a stage over, that patch supplies the binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's root view, returned by getRoot. The inflater casts it, so the layout's root
     * must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContainer;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final TextView tvRedpkgName;

    @NonNull
    public final TextView wxPop;

    /**
     * The user_img view, which the inflater also requires, has no field here.
     */
    public RewardDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
                               @NonNull ImageView ivContainer, @NonNull ImageView ivOpen,
                               @NonNull TextView tvRedpkgName, @NonNull TextView wxPop) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivContainer = ivContainer;
        this.ivOpen = ivOpen;
        this.tvRedpkgName = tvRedpkgName;
        this.wxPop = wxPop;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
