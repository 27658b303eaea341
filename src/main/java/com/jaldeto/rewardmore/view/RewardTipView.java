/*
 * Overlay FrameLayout that shows earned coin and cash amounts. The constructor inflates
 * layout_reward_tip as its child, binds nine child views and hides them. showRewardTips, or the
 * static showRewards, then resets the views and reveals the coin and/or cash section whose amount
 * parses above zero. It starts their Lottie animations and schedules follow-up runnables at 400 ms
 * and 1200 ms and a sound at 500 ms. showCoinFloatText and showCashFloatText place a text at a
 * given position and run the money animation from moneyAnimationLazy. Each method other than the
 * constructors first asks the patch proxy and skips its own body when a patch handles the call.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.AppUtils;
import app.ui.ResUtils;
import app.ui.DialogLayoutBinding2;
import app.ui.DimenUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.ui.LottieUtils;
import app.ui.RedPkgAnimRunnable;
import app.ui.RewardTipRunnable;
import app.ui.ViewUpdateTask;
import app.ui.ViewVisibilityUtils;
import app.ui.WxAnimRunnable;
import app.ui.XorCipher;

public final class RewardTipView extends FrameLayout {
    /**
     * Shared by all instances; every proxy call in this class passes it together with its own
     * method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the inflated root and its child views; every show and hide method reaches the views
     * only through this binding.
     */
    public final DialogLayoutBinding2 binding;
    /**
     * Wraps MoneyAnimationProvider; it is read only through getMoneyAnimation.
     */
    public final Lazy moneyAnimationLazy;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, AttributeSet set) {
        super(context, set);
        // Rejects a null context before any inflation happens.
        Intrinsics.checkNotNullParameter(context, XorCipher.xorTransform("", ""));
        LayoutInflater inflater = LayoutInflater.from(context);
        // A patch may supply the whole binding; otherwise the layout is inflated and bound in the
        // else branch.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, this, new Byte((byte) 1)}, null,
                DialogLayoutBinding2.changeQuickRedirect, true, 3905,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogLayoutBinding2.class);
        DialogLayoutBinding2 inflate;
        bind:
        {
            if (inflateResult.isSupported) {
                inflate = (DialogLayoutBinding2) inflateResult.result;
            } else {
                // Inflating with attachToRoot false and then calling addView makes the layout root
                // a child of this FrameLayout while still returning the root itself, which the
                // binding needs. Inflating with true would return this view instead.
                View root = inflater.inflate(R.layout.layout_reward_tip, this, false);
                addView(root);
                PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null,
                        DialogLayoutBinding2.changeQuickRedirect, true, 3906, new Class[]{View.class},
                        DialogLayoutBinding2.class);
                // Without a patch, each required child is looked up in a fixed order, and the
                // nested checks stop at the first null.
                if (!bindResult.isSupported) {
                    // The first child view that cannot be found is reported by its resource name
                    int missingId = R.id.ll_coin;
                    RadiusLinearLayout coinLayout = ViewBindings.findChildViewById(root, R.id.ll_coin);
                    if (coinLayout != null) {
                        // missingId is advanced before each lookup, so it already holds the id of
                        // the view being sought. For example, a null ll_redpkg leaves missingId at
                        // R.id.ll_redpkg.
                        missingId = R.id.ll_redpkg;
                        LinearLayout redPkgLayout = ViewBindings.findChildViewById(root, R.id.ll_redpkg);
                        if (redPkgLayout != null) {
                            missingId = R.id.ll_wx;
                            LinearLayout wxLayout = ViewBindings.findChildViewById(root, R.id.ll_wx);
                            if (wxLayout != null) {
                                missingId = R.id.lottie_red;
                                LottieAnimationView redLottie = ViewBindings.findChildViewById(root,
                                        R.id.lottie_red);
                                if (redLottie != null) {
                                    missingId = R.id.lottie_wx;
                                    LottieAnimationView wxLottie = ViewBindings.findChildViewById(root,
                                            R.id.lottie_wx);
                                    if (wxLottie != null) {
                                        missingId = R.id.tv_red_animation;
                                        TextView redAnimationText = ViewBindings.findChildViewById(root,
                                                R.id.tv_red_animation);
                                        if (redAnimationText != null) {
                                            missingId = R.id.tv_redpkg;
                                            TextView redPkgText = ViewBindings.findChildViewById(root,
                                                    R.id.tv_redpkg);
                                            if (redPkgText != null) {
                                                missingId = R.id.tv_wx;
                                                TextView wxText = ViewBindings.findChildViewById(root,
                                                        R.id.tv_wx);
                                                if (wxText != null) {
                                                    missingId = R.id.tv_wx_animation;
                                                    TextView wxAnimationText = ViewBindings.findChildViewById(root,
                                                            R.id.tv_wx_animation);
                                                    if (wxAnimationText != null) {
                                                        // Reached only when all nine lookups succeed; break
                                                        // bind then skips the exception and goes on to the
                                                        // shared null check.
                                                        inflate = new DialogLayoutBinding2((ConstraintLayout) root,
                                                                coinLayout, redPkgLayout, wxLayout, redLottie,
                                                                wxLottie, redAnimationText, redPkgText, wxText,
                                                                wxAnimationText);
                                                        break bind;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any lookup returned null. The message ends with that view's
                    // resource name in package:id/entry form.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorCipher.xorTransform("",
                            "").concat(resourceName));
                }
                inflate = (DialogLayoutBinding2) bindResult.result;
            }
        }
        // This check also covers a binding returned by a patch, which is not checked anywhere
        // else.
        Intrinsics.checkNotNullExpressionValue(inflate,
                XorCipher.xorTransform("",
                ""));
        this.binding = inflate;
        // Passing this lets the provider attach a listener tied to this view. It is created only
        // after binding has been assigned.
        this.moneyAnimationLazy = AppUtils.newSafeLazy(new MoneyAnimationProvider(context, this));
        // Starts with every reward section gone and both float texts invisible, so nothing shows
        // until a show method is called.
        hideRewardViews();
    }

    /**
     * Both float-text methods start the Animation returned here on their text view.
     */
    private final Animation getMoneyAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5878, new Class[0],
                Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        }
        return (Animation) this.moneyAnimationLazy.getValue();
    }

    /**
     * Always shows rewards with animation, that is, with withoutAnim false. view must not be null,
     * since it is dereferenced directly once no patch handles the call.
     */
    public static void showRewards(RewardTipView view, String coin, String cash, int[] coinPos, int[] cashPos) {
        Object[] os = {view, coin, cash, coinPos, cashPos, new Byte((byte) 0), new Integer(16), null};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[8];
        clsArr[0] = RewardTipView.class;
        clsArr[1] = String.class;
        clsArr[2] = String.class;
        clsArr[3] = int[].class;
        clsArr[4] = int[].class;
        clsArr[5] = Boolean.TYPE;
        clsArr[6] = Integer.TYPE;
        clsArr[7] = Object.class;
        if (PatchProxy.proxy(os, null, changeQuickRedirect2, true, 5881, clsArr,
                Void.TYPE).isSupported) {
            return;
        }
        view.showRewardTips(coin, cash, coinPos, cashPos, false);
    }

    /**
     * coin and cash must be numeric strings. A null is rejected by the checks below, and a
     * non-numeric value throws NumberFormatException from Double.parseDouble.
     */
    public final void showRewardTips(String coin, String cash, int[] coinPos, int[] cashPos, boolean withoutAnim) {
        Object[] objArr = {coin, cash, coinPos, cashPos, new Byte(withoutAnim ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = String.class;
        clsArr[1] = String.class;
        clsArr[2] = int[].class;
        clsArr[3] = int[].class;
        clsArr[4] = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 5880, clsArr,
                Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(coin, XorCipher.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(cash, XorCipher.xorTransform("", ""));
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        // Resets every section first, so views from a previous call do not stay visible when that
        // amount is now zero.
        hideRewardViews();
        // A section shows only for an amount strictly above zero. Coin "0" with cash "1.5" shows
        // only the cash section. "0" with "0" leaves everything hidden and plays no sound. "NaN"
        // compares false and is handled like zero.
        if (Double.parseDouble(coin) > ((double) 0)) {
            showCoinReward(coin, coinPos, withoutAnim);
        }
        if (Double.parseDouble(cash) > ((double) 0)) {
            showCashReward(cash, cashPos, withoutAnim);
        }
        if (Double.parseDouble(coin) > ((double) 0) || Double.parseDouble(cash) > ((double) 0)) {
            // One sound per call, even when both sections show. It is posted 500 ms later through
            // secondLinearLayout.
            this.binding.secondLinearLayout.postDelayed(PlaySoundTask.INSTANCE, 500L);
        }
    }

    /**
     * Shows the coin section and starts its timeline. With withoutAnim, the radiusLayout container
     * is hidden and the amount text is not set, but the Lottie view and both delayed runnables
     * still run. secondLinearLayout then stays gone, because showRewardTips hid it just before.
     */
    private final void showCoinReward(String coin, int[] coinPos, boolean withoutAnim) {
        if (PatchProxy.proxy(new Object[]{coin, coinPos, new Byte(withoutAnim ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5884, new Class[]{String.class, int[].class,
                    Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        if (withoutAnim) {
            View findViewById = this.binding.radiusLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById, XorCipher.xorTransform("", ""));
            findViewById.setVisibility(8);
        } else {
            View findViewById2 = this.binding.radiusLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById2, XorCipher.xorTransform("", ""));
            findViewById2.setVisibility(0);
            String xorTransform = XorCipher.xorTransform("", "");
            View findViewById3 = this.binding.secondLinearLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById3, xorTransform);
            findViewById3.setVisibility(0);
            // The amount is used exactly as given, unformatted: "20.50" stays "20.50", followed by
            // the localized money unit.
            String str = coin + ResUtils.getString(R.string.txt_money_unit);
            Intrinsics.checkNotNullExpressionValue(str,
                    XorCipher.xorTransform("",
                    ""));
            this.binding.thirdText.setText(str);
        }
        // The Lottie view is shown and loaded in both modes.
        View findViewById4 = this.binding.secondAnimation;
        Intrinsics.checkNotNullExpressionValue(findViewById4, XorCipher.xorTransform("", ""));
        findViewById4.setVisibility(0);
        String xorTransform2 = XorCipher.xorTransform("", "");
        LottieAnimationView secondAnimation = this.binding.secondAnimation;
        Intrinsics.checkNotNullExpressionValue(secondAnimation, xorTransform2);
        LottieUtils.loadAnimationFromUrl(secondAnimation, XorCipher.xorTransform("",
                ""));
        RedPkgAnimRunnable redPkgAnimRunnable = new RedPkgAnimRunnable(this);
        TextView textView = this.binding.thirdText;
        // Both runnables are posted on thirdText. The first runs at 400 ms; the second, which
        // receives coin and coinPos, runs at 1200 ms, 800 ms after the first.
        textView.postDelayed(redPkgAnimRunnable, 400L);
        XorCipher.xorTransform("", "");
        textView.postDelayed(new ViewUpdateTask(this, coin, coinPos), 1200L);
    }

    /**
     * Mirror of showCoinReward for cash. It uses firstLinearLayout, secondText and firstAnimation,
     * and posts WxAnimRunnable at 400 ms and RewardTipRunnable (given cash and cashPos) at 1200 ms
     * on secondText.
     */
    private final void showCashReward(String cash, int[] cashPos, boolean withoutAnim) {
        if (PatchProxy.proxy(new Object[]{cash, cashPos, new Byte(withoutAnim ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5882, new Class[]{String.class, int[].class,
                    Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        // As in the coin path, withoutAnim hides the container and leaves the text unset, while
        // the animation and timers below still run.
        if (withoutAnim) {
            View findViewById = this.binding.radiusLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById, XorCipher.xorTransform("", ""));
            findViewById.setVisibility(8);
        } else {
            View findViewById2 = this.binding.radiusLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById2, XorCipher.xorTransform("", ""));
            findViewById2.setVisibility(0);
            String xorTransform = XorCipher.xorTransform("", "");
            View findViewById3 = this.binding.firstLinearLayout;
            Intrinsics.checkNotNullExpressionValue(findViewById3, xorTransform);
            findViewById3.setVisibility(0);
            // Same unformatted amount plus the money unit as in the coin section.
            String str = cash + ResUtils.getString(R.string.txt_money_unit);
            Intrinsics.checkNotNullExpressionValue(str,
                    XorCipher.xorTransform("",
                    ""));
            this.binding.secondText.setText(str);
        }
        // Shown and loaded regardless of withoutAnim.
        View findViewById4 = this.binding.firstAnimation;
        Intrinsics.checkNotNullExpressionValue(findViewById4, XorCipher.xorTransform("", ""));
        findViewById4.setVisibility(0);
        String xorTransform2 = XorCipher.xorTransform("", "");
        LottieAnimationView firstAnimation = this.binding.firstAnimation;
        Intrinsics.checkNotNullExpressionValue(firstAnimation, xorTransform2);
        LottieUtils.loadAnimationFromUrl(firstAnimation, XorCipher.xorTransform("",
                ""));
        WxAnimRunnable wxAnimRunnable = new WxAnimRunnable(this);
        TextView textView = this.binding.secondText;
        textView.postDelayed(wxAnimRunnable, 400L);
        XorCipher.xorTransform("", "");
        textView.postDelayed(new RewardTipRunnable(this, cash, cashPos), 1200L);
    }

    /**
     * Places fourthText offset from position, sets its text around amount, shows it and starts the
     * money animation. position needs at least two entries, read as x then y. setX and setY work
     * in the parent's coordinate space, so position must be in that space too.
     */
    public final void showCoinFloatText(String amount, int[] position) {
        if (PatchProxy.proxy(new Object[]{amount, position}, this, changeQuickRedirect, false, 5887,
                new Class[]{String.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(amount, XorCipher.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(position, XorCipher.xorTransform("", ""));
        // Offsets are dpToPx(20) right and dpToPx(10) down. If those give 40 and 20 px, position
        // {100, 300} puts the text at (140, 320).
        this.binding.fourthText.setX(((float) position[0]) + DimenUtils.dpToPx(getContext(), 20.0f));
        this.binding.fourthText.setY(((float) position[1]) + DimenUtils.dpToPx(getContext(), 10.0f));
        TextView textView = this.binding.fourthText;
        // The amount is wrapped between a fixed prefix and a fixed suffix.
        String str = XorCipher.xorTransform("", "") + amount + XorCipher.xorTransform("", "");
        Intrinsics.checkNotNullExpressionValue(str,
                XorCipher.xorTransform("", ""));
        textView.setText(str);
        TextView textView2 = this.binding.fourthText;
        Intrinsics.checkNotNullExpressionValue(textView2, XorCipher.xorTransform("", ""));
        ViewVisibilityUtils.show(textView2);
        // startAnimation replaces any animation already on this view; hideRewardViews clears it
        // again.
        this.binding.fourthText.startAnimation(getMoneyAnimation());
    }

    /**
     * Same placement, text building and animation as showCoinFloatText, but applied to firstText.
     */
    public final void showCashFloatText(String amount, int[] position) {
        if (PatchProxy.proxy(new Object[]{amount, position}, this, changeQuickRedirect, false, 5886,
                new Class[]{String.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(amount, XorCipher.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(position, XorCipher.xorTransform("", ""));
        // Uses the same 20 dp and 10 dp offsets, so both float texts land at the same spot for the
        // same position.
        this.binding.firstText.setX(((float) position[0]) + DimenUtils.dpToPx(getContext(), 20.0f));
        this.binding.firstText.setY(((float) position[1]) + DimenUtils.dpToPx(getContext(), 10.0f));
        TextView textView = this.binding.firstText;
        String str = XorCipher.xorTransform("", "") + amount + XorCipher.xorTransform("", "");
        Intrinsics.checkNotNullExpressionValue(str,
                XorCipher.xorTransform("", ""));
        textView.setText(str);
        TextView textView2 = this.binding.firstText;
        Intrinsics.checkNotNullExpressionValue(textView2, XorCipher.xorTransform("", ""));
        ViewVisibilityUtils.show(textView2);
        this.binding.firstText.startAnimation(getMoneyAnimation());
    }

    /**
     * Returns the view to its idle state: sections and Lottie views become GONE (8) so they take
     * no space, and the float texts become INVISIBLE (4). radiusLayout is not touched and keeps
     * whatever visibility the last show call gave it.
     */
    public final void hideRewardViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5879, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        View findViewById = this.binding.firstLinearLayout;
        Intrinsics.checkNotNullExpressionValue(findViewById, XorCipher.xorTransform("", ""));
        findViewById.setVisibility(8);
        View findViewById2 = this.binding.firstAnimation;
        Intrinsics.checkNotNullExpressionValue(findViewById2, XorCipher.xorTransform("", ""));
        findViewById2.setVisibility(8);
        View findViewById3 = this.binding.secondLinearLayout;
        Intrinsics.checkNotNullExpressionValue(findViewById3, XorCipher.xorTransform("", ""));
        findViewById3.setVisibility(8);
        View findViewById4 = this.binding.secondAnimation;
        Intrinsics.checkNotNullExpressionValue(findViewById4, XorCipher.xorTransform("", ""));
        findViewById4.setVisibility(8);
        View findViewById5 = this.binding.fourthText;
        Intrinsics.checkNotNullExpressionValue(findViewById5, XorCipher.xorTransform("", ""));
        // Unlike the GONE sections, these texts stay laid out and keep the x and y set by the
        // float-text methods.
        findViewById5.setVisibility(4);
        View findViewById6 = this.binding.firstText;
        Intrinsics.checkNotNullExpressionValue(findViewById6, XorCipher.xorTransform("", ""));
        findViewById6.setVisibility(4);
        // Clears the animations that startAnimation attached in the float-text methods.
        this.binding.fourthText.setAnimation(null);
        this.binding.firstText.setAnimation(null);
    }
}
