/*
 * Shows two cash amounts, rotating tip texts and two buttons that open withdraw dialogs, and keeps
 * them in step with BalloonManager. Construction inflates the layout, wires the click targets,
 * draws both amounts once and starts a tip cycle that reposts itself every 7 seconds on the
 * main-thread handler. BalloonManager callbacks drive later changes: onShow and onHide animate one
 * amount each after a 1.5 second delay, and onDismiss redraws both and restarts the tips. Once the
 * view is detached, binding is null, and every click, posted task and animator callback checks it
 * before touching any view.
 */
package com.jaldeto.rewardmore.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;

import java.text.DecimalFormat;

import app.ui.BalloonManager;
import app.ui.ClickGuard;
import app.ui.ErrorMessages;
import app.ui.NumberFormatter;
import app.ui.RedWithdrawDialog;
import app.ui.RemoveTaskRunnable;
import app.ui.ResUtils;
import app.ui.TipBinding;
import app.ui.ViewHelper2;
import app.ui.WxWithdrawDialogFragment;
import app.ui.XorCipher;

/**
 * Title view showing the current amounts and rotating tips, with buttons that open the withdraw dialogs.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener, BalloonManager.BalloonListener {
    /**
     * Kept so the click handler can check whether it is a FragmentActivity, which the dialogs
     * need.
     */
    public final Context context;

    /**
     * Set to null in onDetachedFromWindow, so it also works as the "still attached" flag for
     * delayed tasks and animator callbacks.
     */
    public TipBinding binding;

    /**
     * Loaded once in init and replayed on whichever tip text is visible at each rotation.
     */
    public Animation popAnimation;

    public final boolean isAlternating = true;  // Whether tips are rotated; otherwise both tip texts are hidden
    /**
     * Incremented once per shown tip and once more for each skipped empty tip, so the residue 0, 1
     * or 2 picks the WeChat tip, the first red tip or the second red tip.
     */
    public int cycleCount = 0;  // Counts tip rotations; the count modulo 3 selects which tip is shown
    /**
     * Only the tip rotation posts to this handler, so clearing all of its messages stops only that
     * cycle.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds the running WeChat amount animation so the next onShow can cancel it before starting a
     * new one.
     */
    public ValueAnimator amountAnimator;
    /**
     * The last WeChat amount drawn or aimed at; it is the start value of the next animation.
     */
    public double currentAmount = 0;
    public ValueAnimator balanceAnimator;
    /**
     * Balance counterpart of currentAmount, the start value of the next onHide animation.
     */
    public double currentBalance = 0;

    /**
     * Creates a new instance of TitleView.
     *
     * @param context The context
     */
    public TitleView(Context context) {
        // Delegates with no attributes, so both constructors run the same init.
        this(context, null);
    }

    /**
     * Creates a new instance of TitleView.
     *
     * @param context The context
     * @param attrs   The attribute set
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        init();
    }

    /**
     * Initialize the view.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so that root is the inflated
        // layout itself, which TipBinding.bind needs.
        View root = inflater.inflate(R.layout.title_view, this, false);
        addView(root);
        binding = TipBinding.bind(root);

        // Both the buttons and their surrounding layouts use this view as listener; onClick treats
        // each button like its layout.
        ViewHelper2.applyClickFeedback(binding.wxButton);
        ViewHelper2.applyClickFeedback(binding.redButton);

        binding.wxButton.setOnClickListener(this);
        binding.redButton.setOnClickListener(this);

        binding.wxCashLayout.setOnClickListener(this);
        binding.redCashLayout.setOnClickListener(this);

        // Initialize pop animation
        popAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        // Keeps the animation's end state on the tip after it finishes, instead of snapping back.
        popAnimation.setFillAfter(true);

        // Draws the starting amounts before any BalloonManager callback can arrive, which also
        // seeds currentAmount and currentBalance for the first animation.
        refreshAmounts();
        startTips();

        // Registered last, after binding is ready; onDetachedFromWindow undoes it.
        BalloonManager.getInstance().addListener(this);
    }

    /**
     * Handle click event.
     *
     * @param v view clicked
     */
    @Override
    public void onClick(View v) {
        // A click arriving after detach is ignored.
        if (binding == null) return;

        int id = v.getId();
        Context ctx = context;

        if (id == R.id.iv_wx_btn || id == R.id.rl_wx_cash) {
            // WeChat withdraw
            if (ClickGuard.isRapidClick(v)) return;
            // The report arguments come from XorCipher.xorTransform; the null third argument
            // carries no extra data.
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
            // The dialog is shown only when the context is a FragmentActivity, because it needs
            // the support fragment manager; otherwise the click is only reported.
            if (ctx instanceof FragmentActivity) {
                // The current time as tag gives each shown dialog a distinct tag.
                WxWithdrawDialogFragment.Companion.newInstance(false)
                        .show(((FragmentActivity) ctx).getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        } else if (id == R.id.iv_red_btn || id == R.id.rl_red_cash) {
            // Red packet withdraw
            if (ClickGuard.isRapidClick(v)) return;
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
            if (ctx instanceof FragmentActivity) {
                RedWithdrawDialog.FACTORY.newInstance(false)
                        .show(((FragmentActivity) ctx).getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        }
    }

    /**
     * Detach listeners and handlers.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregister this listener on the manager's handler
        BalloonManager manager = BalloonManager.getInstance();
        BalloonManager.mainHandler.post(new RemoveTaskRunnable(manager, this));

        // Stops the pending tip rotation. Tasks posted through wxCashLayout and redCashLayout are
        // not on this handler; they stop at their binding check instead.
        handler.removeCallbacksAndMessages(null);

        // From here on every guarded method and callback returns without touching views.
        binding = null;
    }

    // Balloon interface methods
    @Override
    public void onDismiss() {
        // Redraws both amounts at once without animation; rotateTips clears any pending rotation,
        // so restarting here does not start a second cycle.
        refreshAmounts();
        startTips();
    }

    @Override
    public void onShow(String reason, boolean withAnimation) {
        if (binding == null) return;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;

                // stepAccumulator is divided by 100, e.g. 1380 becomes 13.80.
                double newAmount = BalloonManager.getInstance().stepAccumulator / 100.0;
                // Above 10000 the amount is shown in ten-thousand units with no animation.
                if (newAmount > 10000.0f) {
                    binding.wxCashText.setText(formatAmount(newAmount));
                    return;
                }

                // Handle text size adjustment
                adjustTextSize(binding.wxCashText, newAmount > 999.0f);

                // Create amount increase animation
                if (amountAnimator != null) {
                    // Cancelled first so two animators never write to the same text at once.
                    amountAnimator.cancel();
                    amountAnimator = null;
                }
                amountAnimator = ValueAnimator.ofFloat((float) currentAmount, (float) newAmount);
                // With no animation the duration is 0 and the value jumps straight to the target.
                amountAnimator.setDuration(withAnimation ? 500 : 0);
                amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Remembers the last string written, so frames that format to the same text
                    // skip setText.
                    private String lastText = null;
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedAmount = (float) animation.getAnimatedValue();
                        String amountStr = NumberFormatter.formatDecimal(animatedAmount);
                        if (amountStr.equals(lastText)) return;
                        if (binding != null) {
                            binding.wxCashText.setText(amountStr);
                            lastText = amountStr;
                        }
                    }
                });
                amountAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) return;
                        // Writes the exact double target at the end, since the animated value went
                        // through a float cast.
                        binding.wxCashText.setText(NumberFormatter.formatDecimal(newAmount));
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                // Set before start, so a later onShow animates from this target even if this
                // animation is cancelled mid-way.
                currentAmount = newAmount;

                // Start animations
                amountAnimator.start();
            }
        };
        // Delayed 1.5 seconds through the view's own queue, which runs on the UI thread.
        binding.wxCashLayout.postDelayed(task, 1500);
    }

    @Override
    public void onHide(String reason, boolean withAnimation) {
        if (binding == null) return;

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;

                // Unlike the WeChat amount, amountBalloon is used as read, without dividing by
                // 100.
                double newBalance = BalloonManager.amountBalloon;
                if (newBalance > 10000.0f) {
                    return;
                }

                // Handle text size adjustment
                adjustTextSize(binding.redCashText, newBalance > 999.0f);

                if (balanceAnimator != null) {
                    balanceAnimator.cancel();
                    balanceAnimator = null;
                }
                // Animates from the last recorded balance to the new one, e.g. 3.0 to 4.5 over 500
                // ms.
                balanceAnimator = ValueAnimator.ofFloat((float) currentBalance, (float) newBalance);
                balanceAnimator.setDuration(withAnimation ? 500 : 0);
                balanceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private String lastText = null;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedBalance = (float) animation.getAnimatedValue();
                        String amountStr = NumberFormatter.formatDecimal(animatedBalance);
                        if (amountStr.equals(lastText)) return;
                        if (binding != null) {
                            binding.redCashText.setText(amountStr);
                            lastText = amountStr;
                        }
                    }
                });
                balanceAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) return;
                        // The final text comes from PreferManager.getAmountBalloon() divided by
                        // 100, not from newBalance.
                        binding.redCashText.setText(NumberFormatter.formatDecimal(PreferManager.getAmountBalloon() / 100.0));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                // Recorded before start, as in onShow, so the next animation starts from this
                // target.
                currentBalance = newBalance;
                balanceAnimator.start();
            }
        };
        binding.redCashLayout.postDelayed(task, 1500);
    }

    /**
     * Start the tip rotation if the view is bound.
     */
    public void startTips() {
        // Returns when detached, so onDismiss after detach does not restart the cycle.
        if (binding == null) return;

        rotateTips();
    }

    /**
     * Rotate tips alternately or hide them based on configuration.
     */
    public void rotateTips() {
        if (isAlternating) {
            // Only residue 0 shows the WeChat tip; residues 1 and 2 both show redPopText with
            // different text.
            boolean showWx = (cycleCount % 3) == 0;
            boolean showRed1 = (cycleCount % 3) == 1;

            binding.wxPopText.setVisibility(showWx ? View.VISIBLE : View.GONE);
            binding.redPopText.setVisibility(showWx ? View.GONE : View.VISIBLE);

            View activeText = showWx ? binding.wxPopText : binding.redPopText;
            // The animation is started on the visible text, and the other text's animation is
            // cleared in each branch below.
            activeText.startAnimation(popAnimation);

            ErrorMessages messages = ErrorMessages.INSTANCE;
            if (showWx) {
                binding.wxPopText.setText(Html.fromHtml(messages.getWxPopHtml()));
                binding.redPopText.clearAnimation();
            } else if (showRed1) {
                binding.wxPopText.clearAnimation();
                // An empty tip is skipped by moving to the next residue and recursing. Since the
                // WeChat case never skips, it ends within two steps, e.g. count 4 goes to 5 and
                // then 6, which shows the WeChat tip.
                if (messages.getRedTipFirst().isEmpty()) {
                    cycleCount++;
                    rotateTips();
                    return;
                }
                binding.redPopText.setText(Html.fromHtml(messages.getRedTipFirst()));
            } else {
                binding.wxPopText.clearAnimation();
                if (messages.getRedTipSecond().isEmpty()) {
                    cycleCount++;
                    rotateTips();
                    return;
                }
                binding.redPopText.setText(Html.fromHtml(messages.getRedTipSecond()));
            }
            // Counted only when a tip was actually shown; the skip branches have already counted
            // themselves.
            cycleCount++;

            // Drop any pending rotation before scheduling the next one
            handler.removeCallbacksAndMessages(null);
            // Each call reposts itself, so one call keeps the cycle going until
            // onDetachedFromWindow clears the handler.
            handler.postDelayed(() -> rotateTips(), 7000);
        } else {
            handler.removeCallbacksAndMessages(null);
            binding.wxPopText.setVisibility(GONE);
            binding.redPopText.setVisibility(GONE);
        }
    }

    /**
     * Refresh current amounts in UI.
     */
    public void refreshAmounts() {
        if (binding == null) return;

        // Same sources and scaling as onShow and onHide: stepAccumulator divided by 100,
        // amountBalloon as read.
        double wxAmount = BalloonManager.getInstance().stepAccumulator / 100.0;
        double redAmount = BalloonManager.amountBalloon;

        // Stored first so the next onShow or onHide animation starts from exactly what is drawn
        // here.
        currentAmount = wxAmount;
        currentBalance = redAmount;

        // Three ranges: above 10000 uses ten-thousand units; above 999 uses the smaller size;
        // anything else uses the normal size. For example, 25000 is passed to formatAmount and 850
        // is shown in full at normal size.
        if (wxAmount > 10000.0f) {
            binding.wxCashText.setText(formatAmount(wxAmount));
        } else {
            adjustTextSize(binding.wxCashText, wxAmount > 999.0f);
            binding.wxCashText.setText(NumberFormatter.formatDecimal(currentAmount));
        }
        if (currentBalance > 10000.0f) {
            binding.redCashText.setText(formatAmount(currentBalance));
        } else {
            // Handle text size adjustment
            adjustTextSize(binding.redCashText, currentBalance > 999.0f);
            binding.redCashText.setText(NumberFormatter.formatDecimal(redAmount));
        }
    }

    /**
     * Adjust text size based on the amount (small for long numbers).
     *
     * @param textView the text view to adjust
     * @param isLarge  whether amount exceeds threshold
     */
    public void adjustTextSize(TextView textView, boolean isLarge) {
        // The value from ResUtils.getDimen is applied as pixels, so no extra sp scaling happens
        // here.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(isLarge ? R.dimen.sp_14 : R.dimen.sp_16));
    }

    /**
     * Format an amount in units of ten thousand.
     *
     * @param amount The amount to format
     * @return Formatted amount string
     */
    public static String formatAmount(double amount) {
        // The pattern and the suffix both come from XorCipher.xorTransform.
        DecimalFormat format = new DecimalFormat(XorCipher.xorTransform("", ""));
        // The amount is divided by ten thousand before formatting, so 25000 is formatted as 2.5.
        return format.format(amount / 10000.0f) + XorCipher.xorTransform("", "");
    }
}
