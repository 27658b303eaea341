/*
 * Holds the root FrameLayout and the three TextViews of an inflated dialog layout.
 * LoginCheckDialogBindingInflater builds it only after it has found every child, and getRoot hands
 * the root to whoever shows the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of wx_login_check_dialog (ProtectDialog): the title and the cancel and ok buttons,
 * in the order LoginCheckDialogBindingInflater finds them.
 */
public final class LoginCheckDialogBinding implements ViewBinding {
    /**
     * The patch slot that the inflater passes to PatchProxy for this class's inflate and bind
     * steps.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    public LoginCheckDialogBinding(@NonNull FrameLayout root, @NonNull TextView tvCancel,
                                   @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
