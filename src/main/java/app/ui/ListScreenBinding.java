package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Binding for the list screen layout; every view field is non-null and fixed at construction.
 */
public final class ListScreenBinding implements ViewBinding {
    /**
     * When set, getRoot first offers the call to PatchProxy and may return its result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RadiusTextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RadiusRelativeLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: iconImage is the fifth argument and countText the
     * sixth, so pass views by this signature.
     */
    public ListScreenBinding(@NonNull RadiusRelativeLayout rootLayout, @NonNull ImageView actionButton,
                             @NonNull LottieAnimationView animationView, @NonNull ImageView badgeImage,
                             @NonNull ImageView iconImage, @NonNull RadiusTextView countText,
                             @NonNull RecyclerView itemList, @NonNull FrameLayout contentContainer,
                             @NonNull TextView statusText, @NonNull TextView subtitleText,
                             @NonNull TextView timeText, @NonNull TextView titleText,
                             @NonNull TextView emptyText, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.countText = countText;
        this.itemList = itemList;
        this.contentContainer = contentContainer;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The id and empty argument list identify this method to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3851, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a supported patch result, the root is always rootLayout.
        return rootLayout;
    }
}
