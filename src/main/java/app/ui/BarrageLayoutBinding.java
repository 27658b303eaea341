/*
 * View binding for a barrage screen layout: it holds the root ConstraintLayout and its child views
 * as final fields, and getRoot returns that root unless a Robust patch supplies the view.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class BarrageLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final FrameLayout frameTop, frameBottom, frameCenter;
    @NonNull
    public final HelpRedpkgView helpRedpkgView;
    @NonNull
    public final ImageView imageLeft, imageRight, imageTop, imageBottom;
    @NonNull
    public final RewardTipView rewardTip;
    @NonNull
    public final TextView rpPop, cashTipsView, timerText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position, and several share a type: four ImageViews, three
     * FrameLayouts and three TextViews. Swapping two of the same type still compiles but wires the
     * wrong view to a field, so every caller must keep this exact order. The order also differs
     * from the field declarations; for example, frameTop comes after rewardTip and before rpPop.
     */
    public BarrageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BarrageView barrageView,
                                @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
                                @NonNull ImageView imageTop, @NonNull ImageView imageBottom,
                                @NonNull RewardTipView rewardTip, @NonNull FrameLayout frameTop,
                                @NonNull TextView rpPop, @NonNull FrameLayout frameBottom,
                                @NonNull FrameLayout frameCenter, @NonNull TitleView titleView,
                                @NonNull TextView cashTipsView, @NonNull TextView timerText,
                                @NonNull HelpRedpkgView helpRedpkgView,
                                @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.barrageView = barrageView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.rewardTip = rewardTip;
        this.frameTop = frameTop;
        this.rpPop = rpPop;
        this.frameBottom = frameBottom;
        this.frameCenter = frameCenter;
        this.titleView = titleView;
        this.cashTipsView = cashTipsView;
        this.timerText = timerText;
        this.helpRedpkgView = helpRedpkgView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // When isSupported is true, the patch returns the view; otherwise the stored root is
        // returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3675, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return root;
    }
}
