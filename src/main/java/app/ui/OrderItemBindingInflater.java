/*
 * Inflates the dialog_with_confirm layout and wraps its views in an OrderItemBinding, exposed as a
 * Kotlin three-argument function (inflater, parent, attachToRoot) through the shared INSTANCE. The
 * untyped invoke casts its arguments and calls the typed one. At three points PatchProxy.proxy is
 * asked first, and a result it marks as supported is returned in place of the code after it. The
 * binding step looks up every expected child id in order and throws NullPointerException naming
 * the first absent one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemBindingInflater extends FunctionReferenceBase implements Function3 {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Holds no per-call state, so one shared instance serves every caller.
	 */
	public static final OrderItemBindingInflater INSTANCE = new OrderItemBindingInflater();

	public OrderItemBindingInflater() {
		// Passes arity 3, matching Function3's invoke.
		super(3, OrderItemBinding.class, StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), 0);
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		// A supported proxy result replaces the whole call, including the casts below.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p1, p2, p3}, this, changeQuickRedirect, false, 5062, new Class[]{Object.class, Object.class, Object.class}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		// Unboxing p3 throws if it is null or not a Boolean; p1 and p2 must be a LayoutInflater
		// and a ViewGroup or the casts throw ClassCastException.
		return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
	}

	public final OrderItemBinding invoke(
		LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToRoot
	) {
		PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[]{inflater, parent, attachToRoot ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 5061, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OrderItemBinding.class);
		if (patchProxyResult2.isSupported) {
			return (OrderItemBinding) patchProxyResult2.result;
		}
		// Rejects a null inflater; parent may be null only when attachToRoot is false, since
		// addView is called on it otherwise.
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.xorTransform("", ""));

		// The inflate step is proxied separately from the outer call, with OrderItemBinding's
		// changeQuickRedirect and a null receiver.
		PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToRoot ? (byte) 1 : (byte) 0}, null, OrderItemBinding.changeQuickRedirect, true, 3829, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OrderItemBinding.class);
		if (inflateResult.isSupported) {
			return (OrderItemBinding) inflateResult.result;
		}
		// Inflating without attaching still lets a non-null parent supply layout params and
		// returns the layout's own root view, which the binding needs; attaching is then done by
		// hand.
		View view = inflater.inflate(R.layout.dialog_with_confirm, parent, false);
		if (attachToRoot) {
			parent.addView(view);
		}

		// The bind step can be proxied too; by this point the view has already been added to the
		// parent if requested.
		PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, OrderItemBinding.changeQuickRedirect, true, 3830, new Class[]{View.class}, OrderItemBinding.class);
		if (bindResult.isSupported) {
			return (OrderItemBinding) bindResult.result;
		}

		// Every child view must exist; the first missing one is reported by its resource name
		int missingId;
		// Each lookup first records its id in missingId, so a break leaves the id that was not
		// found; for example, if tv_btn is absent, missingId holds R.id.tv_btn when the block
		// ends.
		bind:
		{
			missingId = R.id.fl_dot_1;
			FrameLayout dot1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_dot_1);
			if (dot1 == null) {
				break bind;
			}
			missingId = R.id.fl_dot_2;
			FrameLayout dot2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_dot_2);
			if (dot2 == null) {
				break bind;
			}
			missingId = R.id.fl_dot_3;
			FrameLayout dot3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_dot_3);
			if (dot3 == null) {
				break bind;
			}
			missingId = R.id.fl_line1;
			View line1 = ViewBindings.findChildViewById(view, R.id.fl_line1);
			if (line1 == null) {
				break bind;
			}
			missingId = R.id.iv_confirm;
			TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.iv_confirm);
			if (confirmView == null) {
				break bind;
			}
			missingId = R.id.iv_one;
			// iv_one, iv_three, iv_two, lay, rl_reward and tv_title are only checked for presence;
			// the binding keeps no field for them.
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_one) == null) {
				break bind;
			}
			missingId = R.id.iv_one_finish;
			ImageView oneFinish = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_one_finish);
			if (oneFinish == null) {
				break bind;
			}
			missingId = R.id.iv_three;
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_three) == null) {
				break bind;
			}
			missingId = R.id.iv_three_finish;
			ImageView threeFinish = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_three_finish);
			if (threeFinish == null) {
				break bind;
			}
			missingId = R.id.iv_three_finish_line;
			View threeFinishLine = ViewBindings.findChildViewById(view, R.id.iv_three_finish_line);
			if (threeFinishLine == null) {
				break bind;
			}
			missingId = R.id.iv_two;
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_two) == null) {
				break bind;
			}
			missingId = R.id.iv_two_finish;
			ImageView twoFinish = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_two_finish);
			if (twoFinish == null) {
				break bind;
			}
			missingId = R.id.iv_two_finish_line;
			View twoFinishLine = ViewBindings.findChildViewById(view, R.id.iv_two_finish_line);
			if (twoFinishLine == null) {
				break bind;
			}
			missingId = R.id.lay;
			if ((RadiusConstraintLayout) ViewBindings.findChildViewById(view, R.id.lay) == null) {
				break bind;
			}
			missingId = R.id.rl_reward;
			if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_reward) == null) {
				break bind;
			}
			missingId = R.id.tv_amount_delay;
			RadiusTextView amountDelay = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tv_amount_delay);
			if (amountDelay == null) {
				break bind;
			}
			missingId = R.id.tv_btn;
			TextView btnText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn);
			if (btnText == null) {
				break bind;
			}
			missingId = R.id.tv_name;
			TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
			if (nameText == null) {
				break bind;
			}
			missingId = R.id.tv_one;
			TextView oneText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_one);
			if (oneText == null) {
				break bind;
			}
			missingId = R.id.tv_reward;
			TextView rewardText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reward);
			if (rewardText == null) {
				break bind;
			}
			missingId = R.id.tv_three;
			TextView threeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_three);
			if (threeText == null) {
				break bind;
			}
			missingId = R.id.tv_title;
			if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) == null) {
				break bind;
			}
			missingId = R.id.tv_two;
			TextView twoText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_two);
			if (twoText == null) {
				break bind;
			}
			// Casting view to ConstraintLayout requires the layout's root element to be one.
			return new OrderItemBinding((ConstraintLayout) view, dot1, dot2, dot3, line1, confirmView, oneFinish,
					threeFinish, threeFinishLine, twoFinish, twoFinishLine, amountDelay, btnText, nameText, oneText,
					rewardText, threeText, twoText);
		}
		// Reached only through a break; getResourceName gives the full package:type/entry name of
		// the missing id, which is appended to the message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
	}
}
