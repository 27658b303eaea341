/*
 * Binds a list item layout: a ConstraintLayout root holding an image, a tag and a title view. The
 * constructor sets all four once, and getRoot returns the root layout.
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

public final class ItemViewBinding2 implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final RadiusTextView tagView;

    @NonNull
    public final TextView titleView;

    /**
     * Each view is marked non-null and is stored as given, without checks.
     */
    public ItemViewBinding2(@NonNull ConstraintLayout rootLayout,
                                @NonNull ShapeableImageView imageView,
                                @NonNull RadiusTextView tagView,
                                @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tagView = tagView;
        this.titleView = titleView;
    }
    @NonNull
    @Override
    public View getRoot() {
        // Returns the same root layout that the constructor received.
        return rootLayout;
    }
}
