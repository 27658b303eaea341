/*
 * Shows a reward dialog that plays a sound, loads three Lottie animations and shows a formatted
 * amount. Companion.newInstance puts the amount and two flags into the fragment arguments, and
 * three lazy fields read arguments back only when first used. onViewCreated drives the rest: it
 * sets up views and posts a delayed step. When the reward is shown, it also chains listeners so
 * the card animation's end starts the guide animation and the guide's end dismisses the dialog.
 * Progress thresholds update the tips text and fire one-shot sounds guarded by per-instance flags,
 * and onDismiss then runs an optional callback.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

/**
 * Most methods first offer their call to PatchProxy and run their own body only when the result is
 * not supported; views are reached through getBinding as DialogEnterNextStageBinding fields.
 */
public final class RewardDialog2 extends BaseBindingDialogFragment<DialogEnterNextStageBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion INSTANCE = new Companion();
    /**
     * Lazily read amount: a Double from the arguments, or Integer 0 when there are no arguments,
     * so readers must treat it as any Number.
     */
    public final Lazy amount;
    /**
     * Lazily read flag that picks the opening sound, the close button's visibility, the delay
     * length and whether the card-then-guide chain is wired; false without arguments.
     */
    public final Lazy showReward;
    /**
     * Lazily read flag consulted only when the reward is not shown, to decide whether rlUpStage
     * appears after the delay.
     */
    public final Lazy withdrawGuide;
    /**
     * Optional hook run after dismissal; when it is null, dismissal runs no extra code.
     */
    public Function0<Unit> onDismissCallback;

    // 每段音效只播放一次的标记
    public final AtomicBoolean[] animationFlags = new AtomicBoolean[] {
            new AtomicBoolean(false),
            new AtomicBoolean(false),
            new AtomicBoolean(false)
    };

    /**
     * Only wraps the three argument readers in lazies; nothing reads the arguments until a value
     * is first requested, so setArguments in newInstance can run after construction.
     */
    public RewardDialog2() {
        final class AmountProvider extends LambdaBase<Object> implements Function0<Object> {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Object result;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4026, new Class[0], Object.class);
                if (proxyResult.isSupported) {
                    result = proxyResult.result;
                } else {
                    // Arguments are read at first access, not at construction; a missing bundle
                    // gives Integer 0, and a bundle without the key gives getDouble's default of
                    // 0.0.
                    BaseBundle arguments = RewardDialog2.this.getArguments();
                    result = arguments != null
                            ? (Object) Double.valueOf(arguments.getDouble(XorCipher.xorTransform("", "")))
                            : Integer.valueOf(0);
                }
                return result;
            }

            public AmountProvider() {
                super(0);
            }
        }
        this.amount = AppUtils.newSafeLazy(new AmountProvider());
        final class ShowRewardProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Object result;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4025, new Class[0], Object.class);
                if (proxyResult.isSupported) {
                    result = proxyResult.result;
                } else {
                    // A second intercept point typed as Boolean sits inside the first; either
                    // supported result is used before the arguments are read.
                    PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4024, new Class[0], Boolean.class);
                    if (proxyResult2.isSupported) {
                        result = (Boolean) proxyResult2.result;
                    } else {
                        BaseBundle arguments = RewardDialog2.this.getArguments();
                        // False both when there are no arguments and when the key is absent.
                        result = arguments != null ? arguments.getBoolean(XorCipher.xorTransform("", ""), false) : false;
                    }
                }
                return result;
            }

            public ShowRewardProvider() {
                super(0);
            }
        }
        this.showReward = AppUtils.newSafeLazy(new ShowRewardProvider());
        final class WithdrawGuideProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Object result;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4023, new Class[0], Object.class);
                if (proxyResult.isSupported) {
                    result = proxyResult.result;
                } else {
                    PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4022, new Class[0], Boolean.class);
                    if (proxyResult2.isSupported) {
                        result = (Boolean) proxyResult2.result;
                    } else {
                        BaseBundle arguments = RewardDialog2.this.getArguments();
                        // False both without arguments and without the key, as for the show-reward
                        // flag.
                        result = arguments != null ? arguments.getBoolean(XorCipher.xorTransform("", ""), false) : false;
                    }
                }
                return result;
            }

            public WithdrawGuideProvider() {
                super(0);
            }
        }
        this.withdrawGuide = AppUtils.newSafeLazy(new WithdrawGuideProvider());
    }

    /**
     * Static bridge that lets the guide animation's listener reach setStatusText, offering the
     * call to PatchProxy on the class hook first.
     */
    public static final void updateStatusText(RewardDialog2 dialog, String text) {
        if (!PatchProxy.proxy(new Object[]{dialog, text}, null, changeQuickRedirect, true, 4018, new Class[]{RewardDialog2.class, String.class}, Void.TYPE).isSupported) {
            dialog.setStatusText(text);
        }
    }

    /**
     * Takes a supported PatchProxy result if there is one, else the showReward lazy; onViewCreated
     * and the delayed step call this several times.
     */
    public final boolean isRewardShown() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4012, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : ((Boolean) this.showReward.getValue()).booleanValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When PatchProxy takes the call, even the base onCreate is skipped; otherwise it adds
        // nothing to the base behaviour.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4014, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Runs base dismissal first, then the callback; this is reached on any dismissal,
        // including the one made when the guide animation ends.
        if (!PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 4017, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            NullChecks.checkNotNullParameter(dialog, XorCipher.xorTransform("", ""));
            super.onDismiss(dialog);
            Function0<Unit> function0 = this.onDismissCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The delayed step is posted before the card and guide listeners are attached. It starts
        // the card only after 2500 ms, so those listeners are in place before the card plays.
        if (!PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4015, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            NullChecks.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
            super.onViewCreated(view, savedInstanceState);
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Back presses and outside touches cannot cancel the dialog, so it closes through
                // explicit dismissal, such as the one at the end of the guide animation.
                dialog.setCancelable(false);
                dialog.setOnCancelListener(null);
            }
            // withdraw_guid plays when the reward is not shown, show_reward when it is.
            if (!isRewardShown()) {
                new SoundPlayer(IdiomApp.instance).playSound(R.raw.withdraw_guid);
            } else {
                new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_reward);
            }
            // The card and guide animations are loaded here but not started. With the reward
            // shown, the delayed step plays the card and the card's end listener plays the guide.
            LottieAnimationView lottieAnimationView = ((DialogEnterNextStageBinding) getBinding()).ivLuckyCard;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView, XorCipher.xorTransform("", ""));
            LottieUtils.loadAnimationFromUrl(lottieAnimationView, XorCipher.xorTransform("", ""));
            LottieAnimationView lottieAnimationView2 = ((DialogEnterNextStageBinding) getBinding()).ivGuide;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView2, XorCipher.xorTransform("", ""));
            LottieUtils.loadAnimationFromUrl(lottieAnimationView2, XorCipher.xorTransform("", ""));
            ViewHelper2.applyClickFeedback(((DialogEnterNextStageBinding) getBinding()).ivAllGet);
            RadiusTextView radiusTextView2 = ((DialogEnterNextStageBinding) getBinding()).ivAllGet;
            NullChecks.checkNotNullExpressionValue(radiusTextView2, XorCipher.xorTransform("", ""));
            // Visibility 0 is VISIBLE and 8 is GONE, so this button shows only when the reward is
            // not shown.
            radiusTextView2.setVisibility(!isRewardShown() ? 0 : 8);
            RadiusTextView radiusTextView3 = ((DialogEnterNextStageBinding) getBinding()).ivAllGet;
            radiusTextView3.setOnClickListener(new RewardDialogCloseListener(radiusTextView3, this));
            LottieAnimationView lottieAnimationView3 = ((DialogEnterNextStageBinding) getBinding()).ivLuckyProcess;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView3, XorCipher.xorTransform("", ""));
            // Unlike the other two, this animation starts at once and loops forever: repeat count
            // -1 is INFINITE and mode 1 is RESTART.
            LottieUtils.loadAnimationFromUrl(lottieAnimationView3, XorCipher.xorTransform("", ""));
            ((DialogEnterNextStageBinding) getBinding()).ivLuckyProcess.setRepeatCount(-1);
            ((DialogEnterNextStageBinding) getBinding()).ivLuckyProcess.setRepeatMode(1);
            ((DialogEnterNextStageBinding) getBinding()).ivLuckyProcess.playAnimation();
            TextView textView = ((DialogEnterNextStageBinding) getBinding()).tvWxAmount;
            StringBuilder sb = new StringBuilder();
            // The amount, either a Double or the Integer 0 fallback, is formatted by this pattern
            // and then followed by a suffix; DecimalFormat.format accepts either boxed number.
            DecimalFormat decimalFormat = new DecimalFormat(XorCipher.xorTransform("", ""));
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4011, new Class[0], Object.class);
            String sb2 = sb.append(decimalFormat.format(proxyResult.isSupported ? proxyResult.result : this.amount.getValue())).append(XorCipher.xorTransform("", "")).toString();
            NullChecks.checkNotNullExpressionValue(sb2, XorCipher.xorTransform("", ""));
            textView.setText(sb2);
            LottieAnimationView lottieAnimationView4 = ((DialogEnterNextStageBinding) getBinding()).ivLuckyProcess;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView4, XorCipher.xorTransform("", ""));
            // Runs on the UI thread after 2500 ms when the reward is shown and 1000 ms otherwise.
            lottieAnimationView4.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4027, new Class[0], Void.TYPE).isSupported) {
                        RewardDialog2 rewardDialog2 = RewardDialog2.this;
                        PatchProxyResult shownResult = PatchProxy.proxy(new Object[]{rewardDialog2}, null, RewardDialog2.changeQuickRedirect, true, 4019, new Class[]{RewardDialog2.class}, Boolean.TYPE);
                        // Shown: hide lottieLightWx (8 is GONE), reveal the card (0 is VISIBLE)
                        // and start it, which fires the card listeners added below.
                        if (shownResult.isSupported ? ((Boolean) shownResult.result).booleanValue() : rewardDialog2.isRewardShown()) {
                            ((DialogEnterNextStageBinding) rewardDialog2.getBinding()).lottieLightWx.setVisibility(8);
                            ((DialogEnterNextStageBinding) rewardDialog2.getBinding()).ivLuckyCard.setVisibility(0);
                            ((DialogEnterNextStageBinding) rewardDialog2.getBinding()).ivLuckyCard.playAnimation();
                        } else {
                            boolean booleanValue;
                            // Not shown: rlUpStage appears only if the withdraw-guide flag is
                            // true; otherwise this step changes nothing.
                            PatchProxyResult guideResult = PatchProxy.proxy(new Object[]{rewardDialog2}, null, RewardDialog2.changeQuickRedirect, true, 4020, new Class[]{RewardDialog2.class}, Boolean.TYPE);
                            if (guideResult.isSupported) {
                                booleanValue = ((Boolean) guideResult.result).booleanValue();
                            } else {
                                PatchProxyResult guideResult2 = PatchProxy.proxy(new Object[0], rewardDialog2, RewardDialog2.changeQuickRedirect, false, 4013, new Class[0], Boolean.TYPE);
                                booleanValue = guideResult2.isSupported ? ((Boolean) guideResult2.result).booleanValue() : ((Boolean) rewardDialog2.withdrawGuide.getValue()).booleanValue();
                            }
                            if (booleanValue) {
                                ((DialogEnterNextStageBinding) rewardDialog2.getBinding()).rlUpStage.setVisibility(0);
                            }
                        }
                    }
                }
            }, isRewardShown() ? 2500L : 1000L);
            // The card-then-guide chain, and with it the self-dismissal, is wired only when the
            // reward is shown; without it no listener here dismisses the dialog.
            if (isRewardShown()) {
                // Sets the first tips text before the guide animation starts changing it.
                setStatusText(XorCipher.xorTransform("", ""));
                ((DialogEnterNextStageBinding) getBinding()).ivLuckyCard.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Card progress listener: the animated value is a Float fraction, and the
                    // first frame past 0.105 plays turn_3_card. getAndSet returns the old flag, so
                    // later frames, including a replay, stay silent.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        if (!PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 4029, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            NullChecks.checkNotNullParameter(valueAnimator, XorCipher.xorTransform("", ""));
                            Object animatedValue = valueAnimator.getAnimatedValue();
                            NullChecks.checkNotNull(animatedValue, XorCipher.xorTransform("", ""));
                            if (((Float) animatedValue).floatValue() > 0.105d && !RewardDialog2.this.animationFlags[0].getAndSet(true)) {
                                new SoundPlayer(EventBusUtils.getContext()).playSound(R.raw.turn_3_card);
                            }
                        }
                    }
                });
                ((DialogEnterNextStageBinding) getBinding()).ivLuckyCard.addAnimatorListener(new AnimatorListenerAdapter() {
                    // When the card animation ends, this sets the background colour, loads the
                    // avatar, hides the card, shows the progress layout and starts the guide, so
                    // the two animations run in sequence.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public final void onAnimationEnd(Animator animator) {
                        if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 4030, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            NullChecks.checkNotNullParameter(animator, XorCipher.xorTransform("", ""));
                            super.onAnimationEnd(animator);
                            BaseBindingDialogFragment dialogFragment = RewardDialog2.this;
                            ((DialogEnterNextStageBinding) dialogFragment.getBinding()).root.setBackgroundColor(Color.parseColor(XorCipher.xorTransform("", "")));
                            ShapeableImageView shapeableImageView = ((DialogEnterNextStageBinding) dialogFragment.getBinding()).ivUserHead;
                            NullChecks.checkNotNullExpressionValue(shapeableImageView, XorCipher.xorTransform("", ""));
                            Context context = EventBusUtils.getContext();
                            String avatar = PreferManager.getUser().avatar;
                            Drawable drawable = ResUtils.getDrawable(R.mipmap.app_icon);
                            RequestOptions filterBuilder = new RequestOptions();
                            // Glide loads the stored avatar into the round image, using the app
                            // icon as placeholder when that drawable exists. The signature keyed
                            // on the avatar string makes a changed avatar miss the old cache
                            // entry.
                            RequestBuilder<Drawable> request = Glide.with(context).load(avatar).apply(filterBuilder);
                            if (drawable != null) {
                                request.placeholder(drawable);
                            }
                            request.signature(new ObjectKey(avatar)).into(shapeableImageView);
                            LottieAnimationView lottieAnimationView5 = ((DialogEnterNextStageBinding) dialogFragment.getBinding()).ivLuckyCard;
                            NullChecks.checkNotNullExpressionValue(lottieAnimationView5, XorCipher.xorTransform("", ""));
                            ViewVisibilityUtils.hide(lottieAnimationView5);
                            ConstraintLayout constraintLayout = ((DialogEnterNextStageBinding) dialogFragment.getBinding()).clLuckyProcess;
                            NullChecks.checkNotNullExpressionValue(constraintLayout, XorCipher.xorTransform("", ""));
                            ViewVisibilityUtils.show(constraintLayout);
                            ((DialogEnterNextStageBinding) dialogFragment.getBinding()).ivGuide.playAnimation();
                        }
                    }
                });
                ((DialogEnterNextStageBinding) getBinding()).ivGuide.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Guide progress listener that sets the tips text and plays two one-shot pop
                    // sounds.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        if (!PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 4031, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            NullChecks.checkNotNullParameter(valueAnimator, XorCipher.xorTransform("", ""));
                            Object animatedValue = valueAnimator.getAnimatedValue();
                            NullChecks.checkNotNull(animatedValue, XorCipher.xorTransform("", ""));
                            float floatValue = ((Float) animatedValue).floatValue();
                            // Checked highest first, so past 0.84 only the later text is set and
                            // between 0.58 and 0.84 the earlier one. Below 0.58 the starting text
                            // stays. Since this runs every frame, setStatusText skips repeats.
                            if (floatValue > 0.84d) {
                                RewardDialog2.updateStatusText(RewardDialog2.this, XorCipher.xorTransform("", ""));
                            } else if (floatValue > 0.58d) {
                                RewardDialog2.updateStatusText(RewardDialog2.this, XorCipher.xorTransform("", ""));
                            }
                            // Each pop has its own flag: a frame at 0.45 plays the first pop, a
                            // later frame at 0.65 plays the second, and further frames play
                            // neither.
                            if (floatValue > 0.3934d && !RewardDialog2.this.animationFlags[1].getAndSet(true)) {
                                new SoundPlayer(EventBusUtils.getContext()).playSound(R.raw.turn_3_process_pop);
                            }
                            if (floatValue > 0.6361d && !RewardDialog2.this.animationFlags[2].getAndSet(true)) {
                                new SoundPlayer(EventBusUtils.getContext()).playSound(R.raw.turn_3_process_pop);
                            }
                        }
                    }
                });
                ((DialogEnterNextStageBinding) getBinding()).ivGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                    // The guide animation's end closes the dialog, which then runs onDismiss and
                    // its callback.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public final void onAnimationEnd(Animator animator) {
                        if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 4032, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            NullChecks.checkNotNullParameter(animator, XorCipher.xorTransform("", ""));
                            super.onAnimationEnd(animator);
                            RewardDialog2.this.dismiss();
                        }
                    }
                });
            }
            // One stats event is reported per view creation, on both the shown and not-shown
            // paths.
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
        }
    }

    /**
     * Rebuilds the tips text only when processText differs from the one stored in the view's tag,
     * so per-frame calls with the same text do no work.
     */
    public final void setStatusText(String processText) {
        if (!PatchProxy.proxy(new Object[]{processText}, this, changeQuickRedirect, false, 4016, new Class[]{String.class}, Void.TYPE).isSupported && !NullChecks.areEqual(((DialogEnterNextStageBinding) getBinding()).tvLuckyTips.getTag(), processText)) {
            ((DialogEnterNextStageBinding) getBinding()).tvLuckyTips.setTag(processText);
            TextView textView = ((DialogEnterNextStageBinding) getBinding()).tvLuckyTips;
            // The text is a prefix, then processText enlarged 1.3181819 times, then a suffix; span
            // flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(XorCipher.xorTransform("", ""));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(XorCipher.xorTransform("", "")));
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(processText, new RelativeSizeSpan(1.3181819f), 17);
            spannableStringBuilder.append(XorCipher.xorTransform("", ""));
            // The colour span starts where processText starts and runs to the end, covering the
            // text and the suffix. With a 4-char prefix, 3-char text and 2-char suffix, size
            // covers 4 to 7 and colour covers 4 to 9.
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            textView.setText(new SpannedString(spannableStringBuilder));
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Booleans are boxed as Bytes in the PatchProxy argument array, matching the two boolean
         * entries in the class array.
         */
        public final RewardDialog2 newInstance(double amount, boolean withdraw, boolean showReward) {
            Object[] objArr = {new Double(amount), new Byte(withdraw ? (byte) 1 : (byte) 0), new Byte(showReward ? (byte) 1 : (byte) 0)};
            Class[] clsArr = new Class[3];
            clsArr[0] = Double.TYPE;
            clsArr[2] = clsArr[1] = Boolean.TYPE;
            PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4021, clsArr, RewardDialog2.class);
            if (proxyResult.isSupported) {
                return (RewardDialog2) proxyResult.result;
            }
            RewardDialog2 rewardDialog2 = new RewardDialog2();
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(XorCipher.xorTransform("", ""), Double.valueOf(amount));
            pairs[1] = new Pair<>(XorCipher.xorTransform("", ""), Boolean.valueOf(withdraw));
            pairs[2] = new Pair<>(XorCipher.xorTransform("", ""), Boolean.valueOf(showReward));
            // The amount and both flags go into the arguments bundle in that order; the lazy
            // fields read the arguments only when first used, after this call.
            rewardDialog2.setArguments(BundleKt.bundleOf(pairs));
            return rewardDialog2;
        }
    }

    /**
     * Supplies the shared RewardBindingInflater, whose invoke builds this dialog's
     * DialogEnterNextStageBinding.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogEnterNextStageBinding> getBindingInflater() {
        return RewardBindingInflater.INSTANCE;
    }
}
