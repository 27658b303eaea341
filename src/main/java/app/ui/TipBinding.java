/*
 * Binds a tip layout whose root is a ConstraintLayout to typed view references for two cash
 * panels, each with a button, a container, an amount text and a pop text. bind looks up each
 * required child by id, stopping at the first one that is absent and throwing NullPointerException
 * with that id's resource name; the binding is built only after every lookup succeeds. Both
 * getRoot and bind first consult PatchProxy and return its result when it reports support.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class TipBinding implements ViewBinding {
    /**
     * Patch redirect passed to PatchProxy.proxy; when the hook reports a patch, the patched result
     * replaces the normal body of the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final ImageView redButton; // 红包提现按钮

    @NonNull
    public final ImageView wxButton; // 微信提现按钮

    @NonNull
    public final ConstraintLayout redCashLayout; // 红包提现容器

    @NonNull
    public final ConstraintLayout wxCashLayout; // 微信提现容器

    @NonNull
    public final TextView redCashText; // 红包金额文本

    @NonNull
    public final TextView redPopText; // 红包提示文本

    @NonNull
    public final TextView wxCashText; // 微信金额文本

    @NonNull
    public final TextView wxPopText; // 微信提示文本

    public TipBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView redButton, @NonNull
            ImageView wxButton, @NonNull ConstraintLayout redCashLayout, @NonNull
            ConstraintLayout wxCashLayout, @NonNull TextView redCashText, @NonNull
            TextView redPopText, @NonNull TextView wxCashText, @NonNull TextView wxPopText) {
        this.rootView_ = rootView_;
        this.redButton = redButton;
        this.wxButton = wxButton;
        this.redCashLayout = redCashLayout;
        this.wxCashLayout = wxCashLayout;
        this.redCashText = redCashText;
        this.redPopText = redPopText;
        this.wxCashText = wxCashText;
        this.wxPopText = wxPopText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the patch hook handles this call, its result is returned as the view; otherwise the
        // stored root is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3959, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        } else {
            return rootView_;
        }
    }

    @NonNull
    public static TipBinding bind(@NonNull View rootView_) {
        // Static call, so the hook gets null as its target and the view as its only argument; a
        // supported result replaces the whole lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView_}, null, changeQuickRedirect, true, 3958, new Class[]{View.class}, TipBinding.class);
        if (proxy.isSupported) {
            return (TipBinding) proxy.result;
        }
        // The id being looked up is tracked so that a missing view can be named in the error.
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed, so
        // the code after the block can name it; full success returns from inside and never reaches
        // the throw.
        missingId: {
            id = R.id.iv_red_btn;
            // ViewBindings.findChildViewById returns null when no child with this id exists under
            // the root; the view type is inferred from the local variable.
            ImageView redButton = ViewBindings.findChildViewById(rootView_, id);
            if (redButton == null) {
                break missingId;
            }

            id = R.id.iv_red_icon;
            ImageView ivRedIcon = ViewBindings.findChildViewById(rootView_, id);
            if (ivRedIcon == null) {
                break missingId;
            }

            id = R.id.iv_wx_btn;
            ImageView wxButton = ViewBindings.findChildViewById(rootView_, id);
            if (wxButton == null) {
                break missingId;
            }

            id = R.id.iv_wx_icon;
            ImageView ivWxIcon = ViewBindings.findChildViewById(rootView_, id);
            if (ivWxIcon == null) {
                break missingId;
            }

            id = R.id.rl_red_cash;
            ConstraintLayout redCashLayout = ViewBindings.findChildViewById(rootView_, id);
            if (redCashLayout == null) {
                break missingId;
            }

            id = R.id.rl_wx_cash;
            ConstraintLayout wxCashLayout = ViewBindings.findChildViewById(rootView_, id);
            if (wxCashLayout == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView_, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space_1;
            Space space1 = ViewBindings.findChildViewById(rootView_, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space_2;
            Space space2 = ViewBindings.findChildViewById(rootView_, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space_3;
            Space space3 = ViewBindings.findChildViewById(rootView_, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.space_4;
            Space space4 = ViewBindings.findChildViewById(rootView_, id);
            if (space4 == null) {
                break missingId;
            }

            // The cast comes after the first eleven lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout rootView = (ConstraintLayout) rootView_;

            id = R.id.tv_red_cash;
            TextView redCashText = ViewBindings.findChildViewById(rootView_, id);
            if (redCashText == null) {
                break missingId;
            }

            id = R.id.tv_red_pop;
            TextView redPopText = ViewBindings.findChildViewById(rootView_, id);
            if (redPopText == null) {
                break missingId;
            }

            id = R.id.tv_unit_1;
            TextView tvUnit1 = ViewBindings.findChildViewById(rootView_, id);
            if (tvUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_unit_2;
            TextView tvUnit2 = ViewBindings.findChildViewById(rootView_, id);
            if (tvUnit2 == null) {
                break missingId;
            }

            id = R.id.tv_wx_cash;
            TextView wxCashText = ViewBindings.findChildViewById(rootView_, id);
            if (wxCashText == null) {
                break missingId;
            }

            id = R.id.tv_wx_pop;
            TextView wxPopText = ViewBindings.findChildViewById(rootView_, id);
            if (wxPopText == null) {
                break missingId;
            }

            // All lookups succeeded; rootView is stored as rootView_ and later returned by
            // getRoot.
            return new TipBinding(rootView, redButton, wxButton,
                    redCashLayout, wxCashLayout, redCashText, redPopText, wxCashText,
                    wxPopText);
        }
        // getResourceName turns the failing numeric id into its full resource name, which is
        // appended to the message text.
        String missingId = rootView_.getResources().getResourceName(id);
        // Throwing here means bind never yields a binding with an absent field.
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(missingId));
    }

}
