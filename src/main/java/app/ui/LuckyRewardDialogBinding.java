/*
 * View binding for the lucky reward dialog layout. inflate builds the view tree, looks up each
 * required child by id, and wraps the found views in an instance whose fields give typed access to
 * them. Every lookup must succeed: the first missing id ends the chain, and a NullPointerException
 * naming that id's resource is thrown. Several ids are checked for presence only and are not kept
 * as fields. getRoot returns the root RelativeLayout, and every public method first consults the
 * patch proxy, which may return its own result.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LuckyRewardDialogBinding implements ViewBinding {
    /**
     * Patch hook consulted at the top of inflate, the bind step and getRoot; a supported result
     * replaces the normal return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout, cast from the inflated view, so the layout root must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Container found by R.id.fl_anim.
     */
    @NonNull
    public final FrameLayout animContainer;
    /**
     * Container found by R.id.fl_red_anim.
     */
    @NonNull
    public final FrameLayout redAnimContainer;
    /**
     * Image found by R.id.iv_height.
     */
    @NonNull
    public final ImageView heightImage;
    /**
     * Lottie view found by R.id.lottie_light_red.
     */
    @NonNull
    public final LottieAnimationView lightRedView;
    /**
     * Lottie view found by R.id.lottie_light_wx, passed to the constructor as lightetView.
     */
    @NonNull
    public final LottieAnimationView lightWxView;
    /**
     * Layout found by R.id.rl_ad_receive.
     */
    @NonNull
    public final RadiusConstraintLayout receiveButton;
    /**
     * Stroked text found by R.id.tv_all.
     */
    @NonNull
    public final StrokeTextView allText;
    /**
     * Image found by R.id.tv_lucky_title.
     */
    @NonNull
    public final ImageView luckyTitleImage;
    /**
     * Image found by R.id.tv_over_title, passed to the constructor as overTitileImage.
     */
    @NonNull
    public final ImageView overTitleImage;
    /**
     * Text found by R.id.tv_receive.
     */
    @NonNull
    public final TextView receiveText;
    /**
     * Text found by R.id.tv_red_cash.
     */
    @NonNull
    public final TextView redCashText;
    /**
     * Text found by R.id.tv_wx_cash.
     */
    @NonNull
    public final TextView wxCashText;

    public LuckyRewardDialogBinding(@NonNull RelativeLayout rootView2, @NonNull FrameLayout animContainer2, @NonNull FrameLayout redAnimContainer, @NonNull ImageView heightImage, @NonNull LottieAnimationView lightRedView, @NonNull LottieAnimationView lightetView, @NonNull RadiusConstraintLayout receiveButton, @NonNull StrokeTextView allText2, @NonNull ImageView luckyTitleImage, @NonNull ImageView overTitileImage, @NonNull TextView receiveText, @NonNull TextView redCashText, @NonNull TextView wxCashText) {
        this.rootView = rootView2;
        this.animContainer = animContainer2;
        this.redAnimContainer = redAnimContainer;
        this.heightImage = heightImage;
        this.lightRedView = lightRedView;
        this.lightWxView = lightetView;
        this.receiveButton = receiveButton;
        this.allText = allText2;
        this.luckyTitleImage = luckyTitleImage;
        this.overTitleImage = overTitileImage;
        this.receiveText = receiveText;
        this.redCashText = redCashText;
        this.wxCashText = wxCashText;
    }

    /**
     * Returns a binding for a fresh dialog_lucky_reward view tree. attachToParent true needs a
     * non-null parent, because the view is added with parent.addView; with false the parent only
     * supplies layout parameters to the inflater and the view stays unattached.
     */
    @NonNull
    public static LuckyRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3781, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LuckyRewardDialogBinding.class);
        if (proxy.isSupported) {
            return (LuckyRewardDialogBinding) proxy.result;
        }
        // Inflating with attach false and then adding the view by hand keeps root as the inflated
        // layout itself; attaching through the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A second patch check covers the bind step; if it supplies a binding, root has already
        // been inflated and, with attachToParent, added to the parent.
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 3782, new Class[]{View.class}, LuckyRewardDialogBinding.class);
        if (bindProxy.isSupported) {
            return (LuckyRewardDialogBinding) bindProxy.result;
        }
        // i holds the id of the view currently looked up, reported if it is missing
        int i = R.id.fl_anim;
        // Each step sets i before its lookup and nests the rest inside the non-null branch, so
        // falling out of the chain means exactly that lookup failed.
        FrameLayout animContainer2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_anim);
        if (animContainer2 != null) {
            i = R.id.fl_red_anim;
            FrameLayout redAnimContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_red_anim);
            if (redAnimContainer != null) {
                i = R.id.iv_btn_icon;
                // iv_btn_icon, like iv_red, iv_wx, rl_red and rl_wx below, is only checked for
                // presence; the view is dropped after the null test.
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_btn_icon)) != null) {
                    i = R.id.iv_height;
                    ImageView heightImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_height);
                    if (heightImage != null) {
                        i = R.id.iv_red;
                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_red)) != null) {
                            i = R.id.iv_wx;
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_wx)) != null) {
                                i = R.id.lottie_light_red;
                                LottieAnimationView lightRedView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_light_red);
                                if (lightRedView != null) {
                                    i = R.id.lottie_light_wx;
                                    LottieAnimationView lightetView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_light_wx);
                                    if (lightetView != null) {
                                        i = R.id.rl_ad_receive;
                                        RadiusConstraintLayout receiveButton = (RadiusConstraintLayout) ViewBindings.findChildViewById(root, R.id.rl_ad_receive);
                                        if (receiveButton != null) {
                                            i = R.id.rl_red;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_red)) != null) {
                                                i = R.id.rl_wx;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_wx)) != null) {
                                                    i = R.id.tv_all;
                                                    StrokeTextView allText2 = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.tv_all);
                                                    if (allText2 != null) {
                                                        i = R.id.tv_lucky_title;
                                                        ImageView luckyTitleImage = (ImageView) ViewBindings.findChildViewById(root, R.id.tv_lucky_title);
                                                        if (luckyTitleImage != null) {
                                                            i = R.id.tv_over_title;
                                                            ImageView overTitileImage = (ImageView) ViewBindings.findChildViewById(root, R.id.tv_over_title);
                                                            if (overTitileImage != null) {
                                                                i = R.id.tv_receive;
                                                                TextView receiveText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_receive);
                                                                if (receiveText != null) {
                                                                    i = R.id.tv_red_cash;
                                                                    TextView redCashText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_red_cash);
                                                                    if (redCashText != null) {
                                                                        i = R.id.tv_wx_cash;
                                                                        TextView wxCashText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wx_cash);
                                                                        if (wxCashText != null) {
                                                                            // Reached only when all 17 lookups succeed; the cast
                                                                            // of root throws ClassCastException if the layout
                                                                            // root is not a RelativeLayout.
                                                                            return new LuckyRewardDialogBinding((RelativeLayout) root, animContainer2, redAnimContainer, heightImage, lightRedView, lightetView, receiveButton, allText2, luckyTitleImage, overTitileImage, receiveText, redCashText, wxCashText);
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
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_all gives a name
        // ending in id/tv_all, which is appended to the StringDecoder prefix in the exception
        // message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Skips returning rootView when the patch proxy supplies a view.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3783, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootView;
    }
}
