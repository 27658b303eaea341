/*
 * View binding for a list screen that holds fourteen views: a RadiusRelativeLayout root plus
 * images, a Lottie animation, an action button, a RecyclerView, a content frame and several text
 * views. The constructor only stores the views it is given, and getRoot returns the root after
 * first letting the Robust patch runtime answer in its place.
 */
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

public final class ListScreenBinding implements ViewBinding {
    /**
     * Hook that the Robust PatchProxy consults on each getRoot call; because it is static, one
     * value applies to every binding instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RadiusTextView actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The view getRoot returns when no patch takes over.
     */
    @NonNull
    public final RadiusRelativeLayout rootLayout;

    @NonNull
    public final TextView stageNoticeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView stageTipText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in the order WxWithdrawBindingInflater finds the views: close, guide, left,
     * right, withdraw button, record list, toolbar, name, page, withdraw tip, cash, stage notices.
     */
    public ListScreenBinding(@NonNull RadiusRelativeLayout rootLayout, @NonNull ImageView iconImage,
                             @NonNull LottieAnimationView animationView, @NonNull ImageView badgeImage,
                             @NonNull ImageView emptyIcon, @NonNull RadiusTextView actionButton,
                             @NonNull RecyclerView itemList, @NonNull FrameLayout contentContainer,
                             @NonNull TextView titleText, @NonNull TextView subtitleText,
                             @NonNull TextView messageText, @NonNull TextView countText,
                             @NonNull TextView stageNoticeText, @NonNull TextView stageTipText) {
        // Nine parameters are TextView or ImageView, so swapping two of them still compiles but
        // binds the wrong views; nothing here checks the arguments, since @NonNull is only a hint.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.badgeImage = badgeImage;
        this.emptyIcon = emptyIcon;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.countText = countText;
        this.stageNoticeText = stageNoticeText;
        this.stageTipText = stageTipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The proxy gets no arguments, the constant 3851 and View as the return type; when it
        // reports isSupported, its result is returned instead of rootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3851, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return rootLayout;
    }
}
