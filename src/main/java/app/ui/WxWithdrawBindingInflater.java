/*
 * Inflates the withdraw dialog layout and binds its child views into a ListScreenBinding, which
 * the fragment uses as its binding factory through getBindingInflater. The generic Function3
 * invoke unboxes its arguments and delegates to the typed invoke. The typed invoke inflates
 * without attaching and adds the view to the parent only when asked. It then looks up each
 * required child by id in a fixed order. If a lookup fails, the id last tried becomes a resource
 * name inside a thrown NullPointerException, and patch checks at several stages can return a
 * replacement binding instead.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class WxWithdrawBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds no state, so the fragment returns this one shared instance.
     */
    public static final WxWithdrawBindingInflater INSTANCE = new WxWithdrawBindingInflater();

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A supported patch result is returned as is. Otherwise attachToParent must be a Boolean,
        // because it is unboxed directly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 5204, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        return result.isSupported ? result.result : this.invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final ListScreenBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag is packed as a byte in the patch argument array, while its declared class stays
        // Boolean.TYPE.
        byte attachFlag = attachToParent ? (byte) 1 : (byte) 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachFlag}, this, changeQuickRedirect, false, 5203, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ListScreenBinding.class);
        if (result.isSupported) {
            return (ListScreenBinding) result.result;
        }
        // inflater must not be null. parent is not checked, but it is dereferenced when
        // attachToParent is true.
        Checks.checkNotNullParameter(inflater, XorCipher.xorTransform("", ""));
        // This check and the one after inflation use ListScreenBinding's redirect with a null
        // receiver. A patch registered there can therefore supply the binding before inflation or
        // after the view exists.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, attachFlag}, null, ListScreenBinding.changeQuickRedirect, true, 3849, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ListScreenBinding.class);
        if (inflateResult.isSupported) {
            return (ListScreenBinding) inflateResult.result;
        }
        // Inflating with attach false returns the layout root itself, while parent still supplies
        // layout params. Attaching manually below keeps that root, which becomes the binding's
        // root view.
        View view = inflater.inflate(R.layout.dialog_wx_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // This runs after the optional addView, so a patched binding returned here still leaves
        // the view attached to parent.
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, ListScreenBinding.changeQuickRedirect, true, 3850, new Class[]{View.class}, ListScreenBinding.class);
        if (bindResult.isSupported) {
            return (ListScreenBinding) bindResult.result;
        }
        // 逐个查找子 View，缺失时记录其 id
        int id;
        // id is assigned before each lookup and the block is left with break at the first null. id
        // therefore names the first missing view in this order: if tv_name and tv_page are both
        // absent, tv_name is reported.
        missing:
        {
            id = R.id.fl_list;
            // Seven views are only checked for presence and never handed to the binding: fl_list,
            // fl_top, lin_page, tv_account, tv_channel, tv_record and tv_wx_title. Removing any of
            // them from the layout still makes inflation throw.
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.fl_list) == null) {
                break missing;
            }
            id = R.id.fl_top;
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.fl_top) == null) {
                break missing;
            }
            id = R.id.iv_close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (closeView == null) {
                break missing;
            }
            id = R.id.iv_guide;
            LottieAnimationView guideView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_guide);
            if (guideView == null) {
                break missing;
            }
            id = R.id.iv_left;
            ImageView leftView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_left);
            if (leftView == null) {
                break missing;
            }
            id = R.id.iv_right;
            ImageView rightView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right);
            if (rightView == null) {
                break missing;
            }
            id = R.id.lin_page;
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.lin_page) == null) {
                break missing;
            }
            id = R.id.rl_wx_with;
            RadiusTextView withdrawButton = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.rl_wx_with);
            if (withdrawButton == null) {
                break missing;
            }
            id = R.id.rlv_list;
            RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_list);
            if (recordList == null) {
                break missing;
            }
            id = R.id.toolbar;
            FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_account;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_account) == null) {
                break missing;
            }
            id = R.id.tv_channel;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_channel) == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (nameText == null) {
                break missing;
            }
            id = R.id.tv_page;
            TextView pageText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_page);
            if (pageText == null) {
                break missing;
            }
            id = R.id.tv_record;
            if ((StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_record) == null) {
                break missing;
            }
            id = R.id.tv_withdraw_tip;
            TextView withdrawTipText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_withdraw_tip);
            if (withdrawTipText == null) {
                break missing;
            }
            id = R.id.tv_wx_cash;
            TextView cashText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_wx_cash);
            if (cashText == null) {
                break missing;
            }
            id = R.id.tv_wx_pass_stage_notice;
            TextView passStageNoticeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_wx_pass_stage_notice);
            if (passStageNoticeText == null) {
                break missing;
            }
            id = R.id.tv_wx_title;
            if ((StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_wx_title) == null) {
                break missing;
            }
            id = R.id.tv_wx_with_notice;
            TextView withNoticeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_wx_with_notice);
            if (withNoticeText == null) {
                break missing;
            }
            // Reached only when all 20 lookups succeed. The argument order must match the
            // ListScreenBinding constructor. The root is cast to RadiusRelativeLayout, so a layout
            // with another root type throws ClassCastException here.
            return new ListScreenBinding((RadiusRelativeLayout) view, closeView, guideView, leftView, rightView, withdrawButton, recordList, toolbar, nameText, pageText, withdrawTipText, cashText, passStageNoticeText, withNoticeText);
        }
        // getResourceName turns the failing id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }

    public WxWithdrawBindingInflater() {
        // Arity 3 matches the Function3 this class implements, and ListScreenBinding is given as
        // the owner type.
        super(3, ListScreenBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }
}
