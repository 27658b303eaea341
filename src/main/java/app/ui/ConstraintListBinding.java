/*
 * View binding for a list screen: it holds the root ConstraintLayout with its RecyclerView, search
 * input, header and action views, and getRoot returns that root unless a Robust patch supplies the
 * view.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ConstraintListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout bodyFrame;
    @NonNull
    public final View dividerTop, dividerBottom;
    @NonNull
    public final RadiusEditText searchInput;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RewardTipView rewardTip;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadiusTextView actionButton;
    @NonNull
    public final AppCompatTextView titleText, actionText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional, and titleText and actionText are both AppCompatTextView, and
     * dividerTop and dividerBottom are both View. A swapped pair compiles but binds each field to
     * the other view. recyclerView comes second here, although it is declared last among the
     * fields.
     */
    public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                 @NonNull RadiusEditText searchInput, @NonNull FrameLayout bodyFrame, @NonNull ImageView coverImage,
                                 @NonNull RewardTipView rewardTip, @NonNull TitleView titleView,
                                 @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
                                 @NonNull AppCompatTextView actionText, @NonNull RadiusTextView actionButton,
                                 @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.bodyFrame = bodyFrame;
        this.coverImage = coverImage;
        this.rewardTip = rewardTip;
        this.titleView = titleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // When isSupported is true, the patch returns the view; otherwise the stored root layout
        // is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3667, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return rootLayout;
    }
}
