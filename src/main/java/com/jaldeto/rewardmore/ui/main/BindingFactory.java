/*
 * Builds the main screen's view binding by inflating the main layout without a parent. It then
 * looks up each required child by id in a fixed order and stops at the first one that is absent. A
 * local id variable is updated before every lookup, so on failure it still names the missing
 * resource, and that name goes into the thrown exception. When every lookup succeeds, the root and
 * fifteen children go to BarrageLayoutBinding. MainActivity wraps an instance in a lazy value, so
 * inflation happens on its first getBinding call.
 */
package com.jaldeto.rewardmore.ui.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;

import kotlin.jvm.functions.Function0;

import app.ui.BarrageLayoutBinding;
import app.ui.LambdaBase;
import app.ui.XorCipher;

/**
 * A zero-argument supplier whose invoke either returns a fully populated binding or throws; it
 * never returns null.
 */
public final class BindingFactory extends LambdaBase implements Function0<BarrageLayoutBinding> {

    /**
     * The activity whose layout inflater creates the views; in MainActivity the result then
     * becomes that activity's content view.
     */
    private final Activity activity;

    public BindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BarrageLayoutBinding invoke() {
        Activity activity = this.activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent and attachToRoot false, the returned view is the detached root of the
        // layout, and the root element's own layout_ attributes are not turned into LayoutParams
        // here.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // 依次查找子控件，缺失时抛出带资源名的异常
        int id = R.id.barrage_view;
        // Each later branch overwrites id before its own lookup. For example, if tab_2 is missing,
        // the ten lookups before it succeed and the chain falls out with id equal to R.id.tab_2.
        BarrageView barrageView = (BarrageView) ViewBindings.findChildViewById(view, R.id.barrage_view);
        if (barrageView != null) {
            id = R.id.bottom_navigation;
            // bottom_navigation only has to exist; the found view is discarded and is not passed
            // to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_navigation) != null) {
                id = R.id.iv_tab_1_select;
                ImageView ivTab1Select = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_1_select);
                if (ivTab1Select != null) {
                    id = R.id.iv_tab_1_un_select;
                    ImageView ivTab1UnSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_1_un_select);
                    if (ivTab1UnSelect != null) {
                        id = R.id.iv_tab_2_select;
                        ImageView ivTab2Select = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_2_select);
                        if (ivTab2Select != null) {
                            id = R.id.iv_tab_2_un_select;
                            ImageView ivTab2UnSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_2_un_select);
                            if (ivTab2UnSelect != null) {
                                id = R.id.reward_tip_view;
                                RewardTipView rewardTipView = (RewardTipView) ViewBindings.findChildViewById(view, R.id.reward_tip_view);
                                if (rewardTipView != null) {
                                    id = R.id.rl_bottom;
                                    FrameLayout rlBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom);
                                    if (rlBottom != null) {
                                        // The root is cast rather than looked up, so the layout's
                                        // top-level element must be a ConstraintLayout or this
                                        // line throws ClassCastException. It is reached only after
                                        // the first eight lookups pass.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        id = R.id.rp_pop;
                                        TextView rpPop = (TextView) ViewBindings.findChildViewById(view, R.id.rp_pop);
                                        if (rpPop != null) {
                                            id = R.id.tab_1;
                                            FrameLayout tab1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tab_1);
                                            if (tab1 != null) {
                                                id = R.id.tab_2;
                                                FrameLayout tab2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tab_2);
                                                if (tab2 != null) {
                                                    id = R.id.title_view;
                                                    TitleView titleView = (TitleView) ViewBindings.findChildViewById(view, R.id.title_view);
                                                    if (titleView != null) {
                                                        id = R.id.tv_cash_10_tips;
                                                        TextView tvCash10Tips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cash_10_tips);
                                                        if (tvCash10Tips != null) {
                                                            id = R.id.tv_tk;
                                                            TextView tvTk = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tk);
                                                            if (tvTk != null) {
                                                                id = R.id.view_help_redpkg;
                                                                HelpRedpkgView helpRedpkgView = (HelpRedpkgView) ViewBindings.findChildViewById(view, R.id.view_help_redpkg);
                                                                if (helpRedpkgView != null) {
                                                                    id = R.id.view_pager;
                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                                    if (viewPager != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. The argument order must match
                                                                        // BarrageLayoutBinding's constructor: four
                                                                        // ImageViews, three FrameLayouts and three TextViews
                                                                        // share types, so a swap would still compile but
                                                                        // wire the wrong views.
                                                                        return new BarrageLayoutBinding(root, barrageView, ivTab1Select, ivTab1UnSelect,
                                                                                ivTab2Select, ivTab2UnSelect, rewardTipView, rlBottom, rpPop,
                                                                                tab1, tab2, titleView, tvCash10Tips, tvTk,
                                                                                helpRedpkgView, viewPager);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName returns the package:type/entry
        // form, so with rp_pop missing the name ends in id/rp_pop.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown out of invoke, so it surfaces wherever the lazy binding is first read; in
        // MainActivity that is onCreate's setContentView line, which then does not complete.
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
