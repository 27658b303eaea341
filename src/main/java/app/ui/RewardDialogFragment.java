/*
 * Reward dialog that shows two amounts read from its arguments and offers two ways to close. The
 * amounts are computed lazily, formatted without decimals when they are whole, and shown next to
 * looping Lottie glows, a pulsing receive button and sounds on creation and display. The receive
 * button runs onConfirm and the delayed receive text runs onCancel; each calls its callback only
 * if the caller set one, then dismisses. The dialog can't be cancelled, so these two clicks are
 * the only ways to close it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogFragment extends BaseBindingDialogFragment<LuckyRewardDialogBinding> {
    /**
     * kotlin.Lazy computes each amount from the arguments on its first getValue and reuses that
     * value, so the repeated getter calls below read the arguments only once.
     */
    public final Lazy bonusLazy = AppUtils.newSafeLazy(new BonusGetter(this));
    public final Lazy coinsLazy = AppUtils.newSafeLazy(new CoinsGetter(this));
    /**
     * Callers set these before showing the dialog; while they are null, a click only dismisses.
     */
    public Function0<VoidValue> onCancel;
    public Function0<VoidValue> onConfirm;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, themed with the given dialog style.
        setStyle(0, R.style.BaseDialog_AlimmFont);
        // The show sound plays in onCreate, before the view exists, and the get_all sound plays at
        // the end of onViewCreated.
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_reward);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, bundle);
        // getDialog() can be null, hence the check. Turning off cancel means back presses and
        // outside taps don't close the dialog, so onCancel fires only through the receive text.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Both Lottie glow views below loop forever: a repeat count of -1 repeats without end, and
        // mode 1 restarts each loop from the beginning.
        TextView view2 = ((LuckyRewardDialogBinding) getBinding()).receiveText;
        // underline
        view2.setPaintFlags(view2.getPaintFlags() | 8);
        ((LuckyRewardDialogBinding) getBinding()).lightWxView.setAnimation(XorCipher.xorTransform("", ""));
        ((LuckyRewardDialogBinding) getBinding()).lightWxView.setImageAssetsFolder(XorCipher.xorTransform("", ""));
        ((LuckyRewardDialogBinding) getBinding()).lightWxView.setRepeatCount(-1);
        ((LuckyRewardDialogBinding) getBinding()).lightWxView.setRepeatMode(1);
        ((LuckyRewardDialogBinding) getBinding()).lightWxView.playAnimation();
        ((LuckyRewardDialogBinding) getBinding()).lightRedView.setAnimation(XorCipher.xorTransform("", ""));
        ((LuckyRewardDialogBinding) getBinding()).lightRedView.setImageAssetsFolder(XorCipher.xorTransform("", ""));
        ((LuckyRewardDialogBinding) getBinding()).lightRedView.setRepeatCount(-1);
        ((LuckyRewardDialogBinding) getBinding()).lightRedView.setRepeatMode(1);
        ((LuckyRewardDialogBinding) getBinding()).lightRedView.playAnimation();
        ((LuckyRewardDialogBinding) getBinding()).overTitleImage.setVisibility(View.INVISIBLE);
        ((LuckyRewardDialogBinding) getBinding()).luckyTitleImage.setVisibility(View.VISIBLE);
        ((LuckyRewardDialogBinding) getBinding()).receiveText.setText(ResUtils.getString(R.string.lucky_reward_tip_4));
        // The delay is multiplied by 1000L in long arithmetic, so a config value of 3 gives 3000
        // ms with no int overflow; with 0 the runnable still runs after the current message.
        int delaySeconds = AppSettings.getConfig().getDelaySeconds();
        ((LuckyRewardDialogBinding) getBinding()).receiveText.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TextView view = ((LuckyRewardDialogBinding) getBinding()).receiveText;
                Intrinsics.checkNotNullExpressionValue(view, XorCipher.xorTransform("", ""));
                // The receive text, which leads to onCancel, is revealed only after this delay.
                LottieUtils.makeVisible(view);
            }
        }, delaySeconds * 1000L);
        ((LuckyRewardDialogBinding) getBinding()).allText.setVisibility(0);
        ((LuckyRewardDialogBinding) getBinding()).heightImage.setVisibility(0);
        // The heartbeat is given the view lifecycle, which ties its animation to this view rather
        // than to the fragment instance.
        new HeartBeatAnimatorUtils(getViewLifecycleOwner().getLifecycle()).startHeartBeat(((LuckyRewardDialogBinding) getBinding()).receiveButton);
        // whole amounts are shown without decimals
        StringBuilder sb = new StringBuilder();
        // An amount is whole only when its ceiling equals its floor: 12.0 shows as "12", while
        // 12.5 fails the test and shows as "12.5".
        if (Math.ceil(getRewardCoins()) == Math.floor(getRewardCoins())) {
            sb.append((int) getRewardCoins());
        } else {
            sb.append(getRewardCoins());
        }
        ((LuckyRewardDialogBinding) getBinding()).wxCashText.setText(sb.append("").toString());
        // The bonus amount is shown in redCashText using the same whole-number rule.
        StringBuilder sb2 = new StringBuilder();
        if (Math.ceil(getBonusCoins()) == Math.floor(getBonusCoins())) {
            sb2.append((int) getBonusCoins());
        } else {
            sb2.append(getBonusCoins());
        }
        ((LuckyRewardDialogBinding) getBinding()).redCashText.setText(sb2.append("").toString());
        ViewHelper2.applyClickFeedback(((LuckyRewardDialogBinding) getBinding()).receiveButton);
        ((LuckyRewardDialogBinding) getBinding()).receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
                // The callback is copied to a local, so the null check and the invoke use the same
                // reference.
                Function0<VoidValue> callback = onConfirm;
                if (callback != null) {
                    callback.invoke();
                }
                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // attached.
                dismiss();
            }
        });
        ViewHelper2.applyClickFeedback(((LuckyRewardDialogBinding) getBinding()).receiveText);
        ((LuckyRewardDialogBinding) getBinding()).receiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
                // The cancel path mirrors the confirm path but sends its own report and runs
                // onCancel.
                Function0<VoidValue> callback = onCancel;
                if (callback != null) {
                    callback.invoke();
                }
                dismiss();
            }
        });
        // This report is sent once each time the view is created, with no third value.
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.get_all);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, LuckyRewardDialogBinding> getBindingInflater() {
        return RewardDialogBindingFactory.INSTANCE;
    }

    /**
     * Returns the cached reward amount, which is 0.0 when the fragment has no arguments.
     */
    public final double getRewardCoins() {
        return ((Number) coinsLazy.getValue()).doubleValue();
    }

    public final double getBonusCoins() {
        return ((Number) bonusLazy.getValue()).doubleValue();
    }

    /**
     * Supplier behind coinsLazy: it reads a double from the fragment's arguments by key. With no
     * arguments it returns 0.0, and Bundle.getDouble returns 0.0 for a missing key.
     */
    private static final class CoinsGetter extends LambdaBase implements Function0<Double> {
        private final RewardDialogFragment fragment;

        CoinsGetter(RewardDialogFragment rewardDialogFragment) {
            super(0);
            this.fragment = rewardDialogFragment;
        }

        @Override
        public final Double invoke() {
            Bundle arguments = this.fragment.getArguments();
            return Double.valueOf(arguments != null ? arguments.getDouble(XorCipher.xorTransform("", "")) : 0.0d);
        }
    }

    /**
     * Supplier behind bonusLazy. It has the same structure as CoinsGetter and also falls back to
     * 0.0 when there are no arguments.
     */
    private static final class BonusGetter extends LambdaBase implements Function0<Double> {
        private final RewardDialogFragment fragment;

        BonusGetter(RewardDialogFragment rewardDialogFragment) {
            super(0);
            this.fragment = rewardDialogFragment;
        }

        @Override
        public final Double invoke() {
            Bundle arguments = this.fragment.getArguments();
            return Double.valueOf(arguments != null ? arguments.getDouble(XorCipher.xorTransform("", "")) : 0.0d);
        }
    }
}
