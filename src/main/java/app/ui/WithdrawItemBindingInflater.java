/*
 * Inflates the red_with_item layout into a NativeAdItemBinding and works as a three-argument
 * function (LayoutInflater, parent, attach flag) held as a singleton. invoke unpacks the
 * arguments, passes through several PatchProxy redirects in order, inflates the view without
 * attaching it, adds it to the parent if asked, and then looks up each child by id. The first
 * missing child ends in a NullPointerException naming its resource. The root and seven children go
 * into the binding, while btn_with, tv_dz, tv_with and tv_yuan are only checked for presence.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.radius.RadiusView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawItemBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Single shared instance, passed by WithdrawItemAdapter to its base class.
     */
    public static final WithdrawItemBindingInflater INSTANCE = new WithdrawItemBindingInflater();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic redirect returns its result as it stands, without a cast.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 4888, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean, or unboxing throws.
        boolean z = ((Boolean) obj3).booleanValue();
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{inflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4887, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NativeAdItemBinding.class);
        if (typedProxy.isSupported) {
            return (NativeAdItemBinding) typedProxy.result;
        }
        // Only the inflater is checked for null; the parent must also be non-null whenever the
        // attach flag is true, because addView is called on it.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.xorString("", ""));
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, NativeAdItemBinding.changeQuickRedirect, true, 3941, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NativeAdItemBinding.class);
        if (inflateProxy.isSupported) {
            return (NativeAdItemBinding) inflateProxy.result;
        }
        // Inflating with attachToRoot false and adding the view by hand means the returned root is
        // always the item view, never the parent.
        View view = inflater.inflate(R.layout.red_with_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, NativeAdItemBinding.changeQuickRedirect, true, 3942, new Class[]{View.class}, NativeAdItemBinding.class);
        if (bindProxy.isSupported) {
            return (NativeAdItemBinding) bindProxy.result;
        }
        // 依次查找子视图，缺失时记录对应的资源 id
        int id = R.id.btn_with;
        if ((StrokeTextView) ViewBindings.findChildViewById(view, R.id.btn_with) != null) {
            id = R.id.iv_bg;
            RadiusView bgView = (RadiusView) ViewBindings.findChildViewById(view, R.id.iv_bg);
            if (bgView != null) {
                id = R.id.iv_line;
                View lineView = ViewBindings.findChildViewById(view, R.id.iv_line);
                if (lineView != null) {
                    id = R.id.rl_lay;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_lay);
                    if (contentLayout != null) {
                        id = R.id.rl_with;
                        RelativeLayout withdrawLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_with);
                        if (withdrawLayout != null) {
                            id = R.id.tv_cash;
                            TextView cashText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cash);
                            if (cashText != null) {
                                id = R.id.tv_dz;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_dz) != null) {
                                    id = R.id.tv_level;
                                    RadiusTextView levelText = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tv_level);
                                    if (levelText != null) {
                                        id = R.id.tv_rate;
                                        TextView rateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rate);
                                        if (rateText != null) {
                                            id = R.id.tv_with;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_with) != null) {
                                                id = R.id.tv_yuan;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_yuan) != null) {
                                                    // The layout root must be a RelativeLayout, or this
                                                    // cast throws ClassCastException.
                                                    return new NativeAdItemBinding((RelativeLayout) view, bgView, lineView,
                                                            contentLayout, withdrawLayout, cashText, levelText, rateText);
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
        // Reached only when a lookup returned null; the resource name of that id is appended to
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.xorString("", "").concat(resourceName));
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public WithdrawItemBindingInflater() {
        // Arity 3 matches Function3, and NativeAdItemBinding.class is given as the owner of the
        // referenced function.
        super(3, NativeAdItemBinding.class, StringDecoder.xorString("", ""), StringDecoder.xorString("", ""), 0);
    }
}
