/*
 * Inflates the next-stage dialog layout and wraps its child views in a
 * DialogEnterNextStageBinding, offered as a shared three-argument function object. invoke unboxes
 * the inflater, parent and attach flag. At three nested points it first asks PatchProxy and uses
 * that result when isSupported is true, and otherwise falls through to its own code. Its own path
 * inflates the layout without attaching, attaches it by hand when asked, then looks up each
 * required child id in a fixed order. It records the id being looked up so the first missing view
 * can be named in the thrown exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class RewardBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Hook read by the PatchProxy calls made for this class itself; the calls made for the
     * binding's inflate and bind steps pass the binding's own static field instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance; invoke keeps no state between calls, so one object serves every caller.
     */
    public static final RewardBindingInflater INSTANCE = new RewardBindingInflater();

    public RewardBindingInflater() {
        // Passes arity 3 and the binding class to the base, matching the three arguments invoke
        // takes.
        super(3, DialogEnterNextStageBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // If PatchProxy handles the whole call, its result is returned as is and nothing is
        // inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect,
                false, 4034, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // The casts above throw ClassCastException on arguments of other types, and unboxing a
        // null flag throws NullPointerException; the flag is kept as 1 or 0 so it can be boxed as
        // a Byte in the proxy argument arrays.
        int attachToParent = ((Boolean) attachArg).booleanValue() ? 1 : 0;
        Object[] args = {inflater, parent, new Byte((byte) attachToParent)};
        Class[] argTypes = new Class[3];
        argTypes[0] = LayoutInflater.class;
        argTypes[1] = ViewGroup.class;
        // The primitive boolean class is kept so the later proxy call can reuse it in its own
        // signature array.
        Class booleanType = argTypes[2] = boolean.class;
        // Second intercept point, for the inflate step with typed arguments; when it is not
        // supported, the code below does the inflation itself.
        PatchProxyResult result1 = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4033, argTypes, DialogEnterNextStageBinding.class);
        DialogEnterNextStageBinding binding;
        if (result1.isSupported) {
            binding = (DialogEnterNextStageBinding) result1.result;
        } else {
            // A null inflater is rejected here, before any view is created.
            NullChecks.checkNotNullParameter(inflater, XorCipher.xorTransform("", ""));
            // Third intercept point, made with no receiver on the binding's static hook, matching
            // a static inflate step.
            PatchProxyResult result2 = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) attachToParent)},
                    null, DialogEnterNextStageBinding.changeQuickRedirect, true, 3769,
                    new Class[]{LayoutInflater.class, ViewGroup.class, booleanType}, DialogEnterNextStageBinding.class);
            if (result2.isSupported) {
                binding = (DialogEnterNextStageBinding) result2.result;
            } else {
                // Inflating with attachToRoot false returns the layout's own root and uses the
                // parent only for layout params, so the same view is in hand whether or not it is
                // attached. A true attach flag needs a non-null parent, since addView is then
                // called on it.
                View view = inflater.inflate(R.layout.dialog_enter_next_stage, parent, false);
                if (attachToParent != 0) {
                    parent.addView(view);
                }
                // Last intercept point, for binding an already inflated view; when supported, the
                // lookups below are skipped and its result is used.
                PatchProxyResult result3 = PatchProxy.proxy(new Object[]{view}, null, DialogEnterNextStageBinding.changeQuickRedirect,
                        true, 3770, new Class[]{View.class}, DialogEnterNextStageBinding.class);
                if (!result3.isSupported) {
                    // 记录当前查找的 id，找不到时用于报错
                    int missingId = R.id.cl_lucky_process;
                    // Each lookup sets missingId first, so an absent view drops straight to the
                    // throw with that id still set. cl_wx, iv_1, iv_2, iv_top, iv_wx and
                    // tv_answer_title must be present but are not kept in the binding.
                    ConstraintLayout luckyProcessLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_lucky_process);
                    if (luckyProcessLayout != null) {
                        missingId = R.id.cl_wx;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_wx) != null) {
                            missingId = R.id.iv_1;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_1) != null) {
                                missingId = R.id.iv_2;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_2) != null) {
                                    missingId = R.id.iv_all_get;
                                    RadiusTextView allGet = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.iv_all_get);
                                    if (allGet != null) {
                                        missingId = R.id.iv_guide;
                                        LottieAnimationView guide = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_guide);
                                        if (guide != null) {
                                            missingId = R.id.iv_lucky_card;
                                            LottieAnimationView luckyCard = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_lucky_card);
                                            if (luckyCard != null) {
                                                missingId = R.id.iv_lucky_process;
                                                LottieAnimationView luckyProcess = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_lucky_process);
                                                if (luckyProcess != null) {
                                                    missingId = R.id.iv_top;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iv_top) != null) {
                                                        missingId = R.id.iv_user_head;
                                                        ShapeableImageView userHead = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_user_head);
                                                        if (userHead != null) {
                                                            missingId = R.id.iv_wx;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_wx) != null) {
                                                                missingId = R.id.lottie_light_wx;
                                                                LottieAnimationView lightWx = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_light_wx);
                                                                if (lightWx != null) {
                                                                    missingId = R.id.rl_up_stage;
                                                                    ConstraintLayout upStage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_up_stage);
                                                                    if (upStage != null) {
                                                                        missingId = R.id.tv_answer_title;
                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.tv_answer_title) != null) {
                                                                            missingId = R.id.tv_lucky_tips;
                                                                            TextView luckyTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_lucky_tips);
                                                                            if (luckyTips != null) {
                                                                                missingId = R.id.tv_wx_amount;
                                                                                StrokeTextView wxAmount = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_wx_amount);
                                                                                if (wxAmount != null) {
                                                                                    // Every id was found, so the binding is built and
                                                                                    // returned directly. The root is cast to
                                                                                    // ConstraintLayout, which throws ClassCastException
                                                                                    // if the layout's root is another type.
                                                                                    return new DialogEnterNextStageBinding((ConstraintLayout) view, luckyProcessLayout,
                                                                                            allGet, guide, luckyCard, luckyProcess, userHead,
                                                                                            lightWx, upStage, luckyTips, wxAmount);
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
                    // Reached only when some lookup returned null. getResourceName gives the full
                    // package:type/entry name, so a missing iv_guide yields a message ending in
                    // id/iv_guide.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
                }
                // Result supplied by PatchProxy for the bind step.
                binding = (DialogEnterNextStageBinding) result3.result;
            }
        }
        return binding;
    }
}
