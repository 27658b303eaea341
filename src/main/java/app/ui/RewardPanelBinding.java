/*
 * Holds direct references to the views of one reward panel layout: an image, a list, two rounded
 * buttons and three text views inside a rounded root layout. The constructor only stores the views
 * it is given. getRoot hands back the root, unless PatchProxy reports a supported result, in which
 * case that result's view is returned instead.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RewardPanelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RadiusTextView actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The binding's top-level view, returned by getRoot when the proxy result is not supported.
     */
    @NonNull
    public final RadiusRelativeLayout root;
    @NonNull
    public final RadiusTextView secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView balanceText;

    public RewardPanelBinding(
            @NonNull RadiusRelativeLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull RadiusTextView actionButton,
            @NonNull RadiusTextView secondaryButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView balanceText) {
        this.root = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        Object[] args = new Object[0];
        // A supported result is cast to View, so any other result type would throw
        // ClassCastException here.
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 3795, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        } else {
            return this.root;
        }
    }
}
