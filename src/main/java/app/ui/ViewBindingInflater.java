/*
 * Inflates the withdraw dialog layout and wraps it in a RewardPanelBinding, acting as the shared
 * three-argument function that RedWithdrawDialog returns from getBindingInflater. The generic
 * invoke unboxes its arguments and delegates to the typed invoke. That method inflates without
 * attaching, adds the view to the parent if asked, then looks up each required child by id. The
 * first child that is missing stops the lookups and throws a NullPointerException whose message
 * ends with that id's resource name. Otherwise the root, cast to RadiusRelativeLayout, and seven
 * of the children go into the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

/**
 * 视图绑定代理
 */
public final class ViewBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Holds no per-call state, so one instance serves every dialog.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();
    
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public ViewBindingInflater() {
        // Declares a three-argument function reference whose owner is RewardPanelBinding.
        super(3, RewardPanelBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }
    
    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attach}, this, changeQuickRedirect, false, 4944, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        
        // A null attach throws NullPointerException on unboxing, and arguments of the wrong type
        // throw ClassCastException.
        return this.invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attach).booleanValue());
    }
    
    public final RewardPanelBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attach ? 1 : 0))}, this, changeQuickRedirect, false, 4943, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardPanelBinding.class);
        if (result.isSupported) {
            return (RewardPanelBinding) result.result;
        }
        
        ParamChecks.checkNotNullParameter(inflater, XorCipher.xorTransform("", ""));
        // RewardPanelBinding's hooks can supply the whole result here, or only the bind step
        // below, in which case the view is still inflated and may already have been added to the
        // parent.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attach ? 1 : 0))}, null, RewardPanelBinding.changeQuickRedirect, true, 3793, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardPanelBinding.class);
        if (inflateResult.isSupported) {
            return (RewardPanelBinding) inflateResult.result;
        }
        
        // Inflating with attachToRoot false and then calling addView builds the same tree as an
        // attached inflate, but still returns the layout's own root instead of the parent.
        View view = inflater.inflate(R.layout.dialog_red_withdraw, parent, false);
        if (attach) {
            parent.addView(view);
        }
        
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, RewardPanelBinding.changeQuickRedirect, true, 3794, new Class[]{View.class}, RewardPanelBinding.class);
        if (bindResult.isSupported) {
            return (RewardPanelBinding) bindResult.result;
        }
        
        // 每个必需的子视图都要存在，否则报告第一个缺失的 id
        int id;
        // Each break jumps past the return to the throw below, with id still holding the child
        // just searched for; only when every lookup succeeds is the return reached.
        missingId: {
            id = R.id.iv_close;
            ImageView closeView = ViewBindings.findChildViewById(view, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.ll_amount;
            LinearLayout amountLayout = ViewBindings.findChildViewById(view, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = R.id.ll_redpkg;
            RadiusLinearLayout redPacketLayout = ViewBindings.findChildViewById(view, id);
            if (redPacketLayout == null) {
                break missingId;
            }
            id = R.id.rlv_list;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            RadiusFrameLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            RadiusTextView descView = ViewBindings.findChildViewById(view, id);
            if (descView == null) {
                break missingId;
            }
            id = R.id.tv_list_title;
            TextView listTitleView = ViewBindings.findChildViewById(view, id);
            if (listTitleView == null) {
                break missingId;
            }
            id = R.id.tv_notice;
            RadiusTextView noticeView = ViewBindings.findChildViewById(view, id);
            if (noticeView == null) {
                break missingId;
            }
            id = R.id.tv_record;
            TextView recordView = ViewBindings.findChildViewById(view, id);
            if (recordView == null) {
                break missingId;
            }
            id = R.id.tv_red_cash;
            TextView cashView = ViewBindings.findChildViewById(view, id);
            if (cashView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_withdraw_tip;
            TextView tipView = ViewBindings.findChildViewById(view, id);
            if (tipView == null) {
                break missingId;
            }
            // Thirteen children are looked up, but only seven go into the binding along with the
            // root; the cast throws ClassCastException if the layout root is not a
            // RadiusRelativeLayout.
            return new RewardPanelBinding((RadiusRelativeLayout) view, closeView, listView, descView, noticeView,
                    recordView, cashView, tipView);
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
