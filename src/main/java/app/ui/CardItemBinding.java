/*
 * Holds typed references to the views of one inflated layout, so callers reach them without
 * repeated lookups. inflate builds the view tree, finds five child views by id and passes them
 * with the root to the constructor. getRoot hands back that root unless a patch handler answers
 * first. The static changeQuickRedirect field is passed to each PatchProxy.proxy call.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CardItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull ImageView badgeView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // PatchProxy.proxy is asked first. When its result reports isSupported, a loaded patch
        // supplies the View; otherwise the stored rootView is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3975, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : this.rootView;
    }

    /** Inflates wx_login_dialog for LoginDialogFragment (LoginFragment binds the same layout itself). */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand, so inflate returns the
        // layout's own root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.wx_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root must be a ConstraintLayout or the cast throws. Fields are filled by id in
        // order: iconView from check_box, badgeView from ib_wx_login_btn, titleText from
        // tv_login_top, subtitleText from tv_user_rules and valueText from tv_version.
        return new CardItemBinding((ConstraintLayout) view, view.findViewById(R.id.check_box),
                view.findViewById(R.id.ib_wx_login_btn), view.findViewById(R.id.tv_login_top),
                view.findViewById(R.id.tv_user_rules), view.findViewById(R.id.tv_version));
    }
}
