/*
 * Shows a reward dialog built from a Message and a reward value in cents, which Factory.create
 * stores in the fragment arguments and getMessage and getRewardId read back lazily on first use.
 * onCreate sets the dialog style and plays a sound, and reports a stat only when the value is
 * nonzero. onViewCreated fills in avatars and names, then takes one of two paths. With a value of
 * 0 it plays a Lottie animation and posts a delayed runnable; otherwise it shows the formatted
 * cash and the current time, bounces a layout and wires the click listeners. Most methods first
 * ask the Robust PatchProxy whether a hot patch takes over, and return the patched result when it
 * does.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.ad.report.StatsReportHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RewardCashDialog extends BaseBindingDialogFragment<RewardMoreBinding> {
    public static final Factory factory;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        factory = new Factory();
    }

    /**
     * The first getValue call runs MessageArgProvider; getMessage is the only reader.
     */
    public final Lazy messageLazy;
    public final Lazy rewardIdLazy;

    /**
     * Optional. onDismiss calls it after the fragment's own dismissal handling and skips it when
     * null.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Starts as the no-op callback, so a caller that never assigns it gets one that ignores the
     * amount.
     */
    public Function1<? super Double, Unit> amountCallback;

    /**
     * Only builds the lazy providers here; arguments are read on first access, so Factory.create
     * can set them after construction.
     */
    public RewardCashDialog() {
        // Lazily reads the message passed in the fragment arguments
        final class MessageArgProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                // Two hooks are checked in turn: this one covers the untyped invoke entry, and the
                // next one the typed Message lookup.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4978,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult messageResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4977,
                        new Class[0], Message.class);
                Message message;
                if (messageResult.isSupported) {
                    message = (Message) messageResult.result;
                } else {
                    // getArguments is null when the dialog was built without Factory; the result
                    // is then a null Message, and every use in onViewCreated checks for null.
                    Bundle arguments = RewardCashDialog.this.getArguments();
                    message = arguments != null
                            ? (Message) arguments.getParcelable(StringDecoder.xorTransform("", ""))
                            : null;
                }
                return message;
            }

            public MessageArgProvider() {
                super(0);
            }
        }
        this.messageLazy = AppUtils.newSafeLazy(new MessageArgProvider());
        // Lazily reads the reward amount passed in the fragment arguments, 0 when absent
        final class RewardIdArgProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4976,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult rewardResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4975,
                        new Class[0], Long.class);
                Long rewardId;
                if (rewardResult.isSupported) {
                    rewardId = (Long) rewardResult.result;
                } else {
                    // getLong returns the default 0 when the key is absent or holds null, so a
                    // null rewardId passed to Factory.create also reads as 0.
                    BaseBundle arguments = RewardCashDialog.this.getArguments();
                    rewardId = arguments != null
                            ? arguments.getLong(StringDecoder.xorTransform("", ""), 0L) : 0L;
                }
                return rewardId;
            }

            public RewardIdArgProvider() {
                super(0);
            }
        }
        this.rewardIdLazy = AppUtils.newSafeLazy(new RewardIdArgProvider());
        // Set after both lazies so the callback field is never left unassigned by the constructor.
        this.amountCallback = NoOpAmountCallback.INSTANCE;
    }


    /**
     * Builds dialogs with their arguments already attached; this is the way both lazies get real
     * values.
     */
    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;


        public final RewardCashDialog create(Message message, Long rewardId) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{message, rewardId}, this, changeQuickRedirect, false, 4970,
                    new Class[]{Message.class, Long.class}, RewardCashDialog.class);
            if (result.isSupported) {
                return (RewardCashDialog) result.result;
            }
            RewardCashDialog dialog = new RewardCashDialog();
            Pair[] pairs = new Pair[2];
            // The keys come from the same StringDecoder.xorTransform calls the providers use to
            // read the values back, so both sides must stay in step.
            String messageKey = StringDecoder.xorTransform("", "");
            pairs[0] = new Pair<>(messageKey, message);
            String rewardKey = StringDecoder.xorTransform("", "");
            pairs[1] = new Pair<>(rewardKey, rewardId);
            // bundleOf stores the Message as a Parcelable and the Long as a long value, which
            // matches getParcelable and getLong in the providers.
            dialog.setArguments(BundleKt.bundleOf(pairs));
            return dialog;
        }
    }

    @Override  // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, RewardCashDialog.changeQuickRedirect, false, 4964,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the BaseDialog_AlimmFont theme.
        this.setStyle(0, cn.lorrerel.mwxg.R.style.BaseDialog_AlimmFont);
        // Plays each time onCreate runs, including when the fragment is recreated.
        new SoundPlayer(IdiomApp.instance).playSound(cn.lorrerel.mwxg.R.raw.show_reward);
        // The stat is reported only for a nonzero reward; a value of 0 takes the animation-only
        // path later.
        if (this.getRewardId() != 0) {
            StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), null);
        }
    }

    @Override  // androidx.fragment.app.DialogFragment
    public final void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, RewardCashDialog.changeQuickRedirect, false, 4969,
                new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws if dialog is null, before super.onDismiss or the listener can run.
        Assertions.checkNotNullParameter(dialog, StringDecoder.xorTransform("", ""));
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, RewardCashDialog.changeQuickRedirect, false, 4965,
                new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(view, StringDecoder.xorTransform("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and outside touches then cannot cancel the dialog; it closes only
            // through the click and runnable handlers set below.
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.setOnCancelListener(null);
        }
        // A second hook for the view-filling section; when it is patched, everything after this
        // point is skipped.
        if (PatchProxy.proxy(new Object[0], this, RewardCashDialog.changeQuickRedirect, false, 4966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewHelper2.applyClickFeedback(this.getBinding().ivFourth);
        ViewHelper2.applyClickFeedback(this.getBinding().ivSecond);
        RequestManager requestBuilder = Glide.with(this);
        Message message = this.getMessage();
        // A missing Message hands Glide a null model, so the image is loaded without a URL.
        requestBuilder.load(message != null ? message.avatarUrl : null)
                .into(this.getBinding().ivThird);
        // The same avatar goes into a second ImageView through a fresh RequestManager.
        requestBuilder = Glide.with(this);
        message = this.getMessage();
        requestBuilder.load(message != null ? message.avatarUrl : null)
                .into(this.getBinding().ivFirst);
        String format = StringDecoder.xorTransform("", "");
        Object[] formatArgs = new Object[1];
        message = this.getMessage();
        formatArgs[0] = message != null ? message.nickname : null;
        // The nickname is the only format argument, and the same title is shown in two TextViews.
        String title = String.format(format, Arrays.copyOf(formatArgs, 1));
        Assertions.checkNotNullExpressionValue(title, StringDecoder.xorTransform("", ""));
        this.getBinding().tvFourth.setText(title);
        this.getBinding().tvSecond.setText(title);
        // The current user's avatar and name come from PreferManager rather than from the Message.
        Glide.with(this)
                .load(PreferManager.getUser().avatar)
                .into(this.getBinding().ivFifth);
        this.getBinding().tvSixth.setText(PreferManager.getUser().name);
        ImageView closeView = this.getBinding().ivSecond;
        // In the nonzero path the loop at the end of this method replaces this listener; in the
        // zero path this view is made invisible.
        closeView.setOnClickListener(new AvatarClickListener(closeView, this));
        // A reward of 0 gets the animation-only layout and returns early, even when the 4967 hook
        // is patched.
        if (this.getRewardId() == 0) {
            if (!PatchProxy.proxy(new Object[0], this, RewardCashDialog.changeQuickRedirect, false, 4967, new Class[0], Void.TYPE).isSupported) {
                // 4 is View.INVISIBLE, so both views keep their layout space; 0 is View.VISIBLE.
                this.getBinding().ivSecond.setVisibility(4);
                this.getBinding().ivFourth.setVisibility(4);
                this.getBinding().animationView.setVisibility(0);
                LottieAnimationView animationView = this.getBinding().animationView;
                Assertions.checkNotNullExpressionValue(animationView, StringDecoder.xorTransform("", ""));
                LottieUtils.loadAnimationFromUrl(animationView, StringDecoder.xorTransform("", ""));
                this.getBinding().animationView.playAnimation();
                View delayedView = this.getBinding().animationView;
                Assertions.checkNotNullExpressionValue(delayedView, StringDecoder.xorTransform("", ""));
                // DismissRunnable runs about one second after the animation starts playing.
                delayedView.postDelayed(new DismissRunnable(this), 1000L);
            }
            return;
        }
        long rewardId = this.getRewardId();
        // This hook takes the reward as a boxed Long, and the unpatched body below fills the cash
        // layout.
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(rewardId)}, this, RewardCashDialog.changeQuickRedirect, false, 4968,
                new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(StringDecoder.xorTransform("", ""));
            // Shows the time at which the dialog is displayed, formatted with the pattern above.
            this.getBinding().tvFifth.setText(LocalDateTime.now().format(formatter));
            // valueOf(long) gives scale 0; for example 1234 becomes 1234 and is divided by 100
            // next.
            BigDecimal amount = BigDecimal.valueOf(rewardId);
            Assertions.checkNotNullExpressionValue(amount, StringDecoder.xorTransform("", ""));
            BigDecimal divisor = BigDecimal.valueOf(100);
            Assertions.checkNotNullExpressionValue(divisor, StringDecoder.xorTransform("", ""));
            Object[] divideArgs = new Object[]{amount, divisor, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(12), null};
            Class[] divideTypes = new Class[]{BigDecimal.class, BigDecimal.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Object.class};
            // Two static ResUtils hooks are tried first, and only when neither is patched is the
            // division done inline.
            PatchProxyResult divideResult = PatchProxy.proxy(divideArgs, null, ResUtils.changeQuickRedirect, true, 2131, divideTypes, BigDecimal.class);
            BigDecimal cash;
            if (divideResult.isSupported) {
                cash = (BigDecimal) divideResult.result;
            }
            else {
                PatchProxyResult scaleResult = PatchProxy.proxy(new Object[]{amount, divisor, Integer.valueOf(2), Integer.valueOf(4)},
                        null, ResUtils.changeQuickRedirect, true, 2130,
                        new Class[]{BigDecimal.class, BigDecimal.class, Integer.TYPE, Integer.TYPE}, BigDecimal.class);
                if (scaleResult.isSupported) {
                    cash = (BigDecimal) scaleResult.result;
                }
                else {
                    // Amount is in cents; show it with two decimals, rounding half up
                    cash = amount.divide(divisor).setScale(2, 4);
                    // Dividing by 100 always terminates, so divide without a MathContext cannot
                    // throw, and the result has at most two decimals. For example, 1234 gives
                    // 12.34, 5 gives 0.05 and -7 gives -0.07, so the half-up rounding never
                    // changes the value.
                    Assertions.checkNotNullExpressionValue(cash, "a.divide(b).setScale(newScale, roundingMode)");
                }
            }
            TextView cashView = this.getBinding().tvThird;
            // One view shows the cash with a suffix appended; the other, below, shows the bare
            // number.
            String cashText = cash.toString() + StringDecoder.xorTransform("", "");
            Assertions.checkNotNullExpressionValue(cashText, StringDecoder.xorTransform("", ""));
            cashView.setText(cashText);
            TextView amountView = this.getBinding().tvFirst;
            String amountText = "" + cash.toString();
            Assertions.checkNotNullExpressionValue(amountText, StringDecoder.xorTransform("", ""));
            amountView.setText(amountText);
            // Hides the first layout and shows the second, both keeping their space.
            this.getBinding().layoutFirst.setVisibility(4);
            this.getBinding().layoutSecond.setVisibility(0);
            // Seven keyframes spread evenly over 1800 ms give six 300 ms segments, so the view
            // dips to -100 and back three times.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.getBinding().layoutThird, StringDecoder.xorTransform("", ""),
                    new float[]{0f, -100f, 0f, -100f, 0f, -100f, 0f});
            animator.setDuration(1800L);
            animator.start();
            ViewHelper2.applyClickFeedback(this.getBinding().strokeText);
            View[] clickViews = new View[2];
            ImageView closeButton = this.getBinding().ivSecond;
            Assertions.checkNotNullExpressionValue(closeButton, StringDecoder.xorTransform("", ""));
            clickViews[0] = closeButton;
            StrokeTextView strokeText = this.getBinding().strokeText;
            Assertions.checkNotNullExpressionValue(strokeText, StringDecoder.xorTransform("", ""));
            clickViews[1] = strokeText;
            // Both the close image and the stroke text get a ClickDismissListener holding the
            // computed cash, which replaces the earlier AvatarClickListener on ivSecond.
            for (int i = 0; i < 2; ++i) {
                clickViews[i].setOnClickListener(new ClickDismissListener(this, cash));
            }
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RewardMoreBinding> getBindingInflater() {
        // The base fragment inflates the binding through this shared instance.
        return RewardCashDialogInflater.INSTANCE;
    }

    public final Message getMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, RewardCashDialog.changeQuickRedirect, false, 4961,
                new Class[0], Message.class);
        if (result.isSupported) {
            return (Message) result.result;
        }
        // Returns whatever the lazy provider produced, which is null when there are no arguments
        // or no Message under the key.
        return (Message) this.messageLazy.getValue();
    }

    public final long getRewardId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, RewardCashDialog.changeQuickRedirect, false, 4962,
                new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The provider returns a Long, unboxed here; it is 0 whenever the argument is missing.
        return ((Number) this.rewardIdLazy.getValue()).longValue();
    }
}
