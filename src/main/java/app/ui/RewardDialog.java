/*
 * A dialog fragment that cannot be cancelled and shows a reward amount read from its arguments,
 * the current user's name, and then a timed series of steps. Companion.newInstance packs the
 * amount and a unit flag into a Bundle, and the two lazy fields read them back when onViewCreated
 * first needs them, dividing the amount by 100 or 10000 before formatting. onCreate sets the style
 * and plays a sound. onViewCreated binds the views and posts delayed runnables on the price view,
 * and onDismiss forwards to the replaceable dismiss callback. Each method first asks Robust's
 * PatchProxy whether a redirect supplies its result instead.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardDialog extends BaseBindingDialogFragment<OrderItemBinding> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static final Companion Companion = new Companion();
	/**
	 * Deferred through a Lazy, so the animation is only built when the value is requested.
	 */
	public final Lazy confirmAnim = AppUtils.newSafeLazy(ConfirmAnimProvider.INSTANCE);

	/**
	 * These hold the raw amount and the unit flag, read from the arguments Bundle on first access;
	 * with no arguments they default to 0 and false.
	 */
	public final Lazy amount;
	public final Lazy isLargeUnit;

	/**
	 * Both start as shared no-op functions so invoke() can be called without null checks, and
	 * setOnDismissCallback replaces the dismiss one.
	 */
	public Function0<VoidValue> onDismissCallback;
	public Function0<VoidValue> secondaryCallback;

	public RewardDialog() {
		super();

		final class AmountProvider extends Lambda<Object> implements Function0<Object> {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Object invoke() {
				PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5047, new Class[0], Object.class);
				if (patchProxyResult.isSupported) {
					return patchProxyResult.result;
				}

				PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5046, new Class[0], Long.class);
				if (patchProxyResult2.isSupported) {
					return (Long) patchProxyResult2.result;
				}
				BaseBundle arguments = RewardDialog.this.getArguments();
				// getLong returns 0 when the key is absent, so a dialog built without newInstance
				// shows 0.
				return arguments != null ? arguments.getLong(StringDecoder.xorTransform("", "")) : 0L;
			}

			public AmountProvider() {
				super(0);
			}
		}
		AmountProvider amountProvider = new AmountProvider();
		this.amount = AppUtils.newSafeLazy(amountProvider);

		final class LargeUnitProvider extends Lambda<Object> implements Function0<Object> {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Object invoke() {
				PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], Object.class);
				if (patchProxyResult.isSupported) {
					return patchProxyResult.result;
				}

				PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5057, new Class[0], Boolean.class);
				if (patchProxyResult2.isSupported) {
					return (Boolean) patchProxyResult2.result;
				}
				BaseBundle arguments = RewardDialog.this.getArguments();
				// With no arguments the flag is false, which selects the 10000 divisor in
				// onViewCreated.
				return arguments != null ? arguments.getBoolean(StringDecoder.xorTransform("", "")) : false;
			}

			public LargeUnitProvider() {
				super(0);
			}
		}
		LargeUnitProvider largeUnitProvider = new LargeUnitProvider();
		this.isLargeUnit = AppUtils.newSafeLazy(largeUnitProvider);
		this.onDismissCallback = UnitCallback.INSTANCE;
		this.secondaryCallback = EmptySecondaryCallback.INSTANCE;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5040, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		super.onCreate(savedInstanceState);
		// Style 0 is DialogFragment.STYLE_NORMAL, themed by BaseDialog_AlimmFont; the style must
		// be set here, before the dialog is created.
		setStyle(0, R.style.BaseDialog_AlimmFont);
		// A new SoundPlayer is created on each onCreate, so the show sound plays again whenever
		// the fragment is recreated.
		SoundPlayer soundPlayer = new SoundPlayer(IdiomApp.instance);
		soundPlayer.playSound(R.raw.show_dialog);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5043, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
			return;
		}

		// A null dialog is rejected before anything runs, and the callback fires only after
		// super.onDismiss has finished its own handling.
		Intrinsics.checkNotNullParameter(dialog, StringDecoder.xorTransform("", ""));
		super.onDismiss(dialog);
		this.onDismissCallback.invoke();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5041, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		Intrinsics.checkNotNullParameter(view, StringDecoder.xorTransform("", ""));
		super.onViewCreated(view, savedInstanceState);
		Dialog config = getDialog();
		if (config != null) {
			Window window = config.getWindow();
			if (window != null) {
				// Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, which dims the
				// content behind the dialog.
				window.addFlags(2);
			}
		}

		Dialog dialog = getDialog();
		if (dialog != null) {
			// Back presses and outside taps no longer close the dialog, so it goes away only when
			// dismissed from code; the cancel listener is cleared to match.
			dialog.setCancelable(false);
			dialog.setOnCancelListener(null);
		}

		// This second redirect check covers only the view setup. If it is taken, the dim and
		// cancel settings above still apply, but no views are bound and no steps are posted.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5042, new Class[0], Void.TYPE).isSupported) {
			return;
		} else {
			ViewHelper2.applyClickFeedback(((OrderItemBinding)this.getBinding()).priceText);
			TextView amountText = ((OrderItemBinding)this.getBinding()).serviceText;
			// Each of the two inputs can be redirected on its own (ids 5036 and 5037) before the
			// code falls back to the lazy fields.
			PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5036, new Class[0], Long.TYPE);
			double amountValue;
			if (patchProxyResult2.isSupported) {
				amountValue = (double)((Long) patchProxyResult2.result).longValue();
			} else {
				amountValue = (double) ((Number) this.amount.getValue()).longValue();
			}

			PatchProxyResult patchProxyResult3 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5037, new Class[0], Boolean.TYPE);
			int divisor;
			if (patchProxyResult3.isSupported) {
				// For example, an amount of 12345 gives 123.45 when the flag is true (divisor 100)
				// and 1.2345 when it is false (divisor 10000). The division is done in double, so
				// no integer truncation occurs.
				divisor = ((Boolean) patchProxyResult3.result).booleanValue() ? 100 : 10000;
			} else {
				divisor = ((Boolean) this.isLargeUnit.getValue()).booleanValue() ? 100 : 10000;
			}

			String formattedAmount = NumberFormatter.formatDecimal((double)(amountValue / (double)divisor));
			amountText.setText(formattedAmount);
			TextView buttonText = ((OrderItemBinding)this.getBinding()).priceText;
			buttonText.setOnClickListener(new ViewClickListener(buttonText, this));
			((OrderItemBinding)this.getBinding()).dateText.setText(PreferManager.getUser().name);
			View delayedView1 = ((OrderItemBinding)this.getBinding()).priceText;
			Intrinsics.checkNotNullExpressionValue(delayedView1, StringDecoder.xorTransform("", ""));
			// Five steps are posted on priceText at 300, 900, 1500, 2100 and 2300 ms and run on
			// the main thread in that order, so changing one delay can reorder the sequence.
			delayedView1.postDelayed(new FadeInRunnable(this), 300L);
			View delayedView2 = ((OrderItemBinding)this.getBinding()).priceText;
			Intrinsics.checkNotNullExpressionValue(delayedView2, StringDecoder.xorTransform("", ""));
			delayedView2.postDelayed(new FadeInRunnable2(this), 900L);
			View delayedView3 = ((OrderItemBinding)this.getBinding()).priceText;
			Intrinsics.checkNotNullExpressionValue(delayedView3, StringDecoder.xorTransform("", ""));
			delayedView3.postDelayed(new FadeInRunnable3(this), 1500L);
			View delayedView4 = ((OrderItemBinding)this.getBinding()).priceText;
			Intrinsics.checkNotNullExpressionValue(delayedView4, StringDecoder.xorTransform("", ""));
			delayedView4.postDelayed(new DelayedStepFourRunnable(this), 2100L);
			View delayedView5 = ((OrderItemBinding)this.getBinding()).priceText;
			Intrinsics.checkNotNullExpressionValue(delayedView5, StringDecoder.xorTransform("", ""));
			delayedView5.postDelayed(new AnimationStarter(this), 2300L);
		}
	}

	/**
	 * Replaces the dismiss callback. onDismiss reads the field at dismissal time, so this must be
	 * called before then to take effect.
	 */
	public final void setOnDismissCallback(Function0<VoidValue> callback) {
		if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 5038, new Class[]{Function0.class}, Void.TYPE).isSupported) {
			return;
		}

		StringDecoder.xorTransform("", "");
		this.onDismissCallback = callback;
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, OrderItemBinding> getBindingInflater() {
		// Returns the shared inflater for the OrderItemBinding layout that getBinding() is cast to
		// throughout.
		return OrderItemBindingInflater.INSTANCE;
	}

	public static final class Companion {
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * The arguments must be attached here, before the fragment is shown, because the amount
		 * and unit lazies read them. The Boolean reaches the redirect as a byte, 1 for true and 0
		 * for false.
		 */
		public final RewardDialog newInstance(long amount, boolean isLargeUnit) {
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{amount, isLargeUnit ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 5045, new Class[]{Long.TYPE, Boolean.TYPE}, RewardDialog.class);
			if (patchProxyResult.isSupported) {
				return (RewardDialog) patchProxyResult.result;
			}

			RewardDialog dialog = new RewardDialog();
			Bundle bundle = new Bundle();
			bundle.putLong(StringDecoder.xorTransform("", ""), amount);
			bundle.putBoolean(StringDecoder.xorTransform("", ""), isLargeUnit);
			dialog.setArguments(bundle);
			return dialog;
		}
	}
}
