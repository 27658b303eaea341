/*
 * Keeps one chat row's root layout and its three child views as fixed references given at
 * construction; getRoot hands back the root layout.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of a chat message row in MessageAdapter: the sender's head image, the message and the sender's name. */
public final class RightChatItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The row's root view. getRoot returns it, so it is the view that stands for the whole row.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final RadiusTextView tagView;

    @NonNull
    public final TextView titleView;

    /**
     * Callers must pass non-null views, as the annotations require; the constructor stores them
     * without checking.
     */
    public RightChatItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView imageView,
                                @NonNull RadiusTextView tagView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tagView = tagView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
