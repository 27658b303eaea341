/*
 * Holds direct references to the views of one list item layout whose root is a ConstraintLayout.
 * Every field is assigned once in the constructor and never reassigned. getRoot is the only
 * behavior: it returns the root layout unless a PatchProxy patch takes the call.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final RadiusTextView badgeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final Switch toggle;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are bound by position, not by field order. The eight plain TextViews map in turn
     * to titleText, subtitleText, countText, timeText, descriptionText, priceText, statusText and
     * nameText, with badgeText and avatar placed between them. A caller that passes views in the
     * wrong order gets them on the wrong fields with no error.
     */
    public ItemViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull Switch toggleSwitch, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RadiusTextView radiusTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView8) {
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.container = linearLayout;
        this.toggle = toggleSwitch;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.badgeText = radiusTextView;
        this.timeText = textView4;
        this.descriptionText = textView5;
        this.priceText = textView6;
        this.statusText = textView7;
        this.avatar = shapeableImageView;
        this.nameText = textView8;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // When PatchProxy reports the call as supported, its result is cast to View and returned
        // in place of rootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3807, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootLayout;
    }
}
