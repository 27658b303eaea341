/*
 * Holds the dialog layout's root LinearLayout and its three child views, which the constructor
 * receives and exposes as fields; getRoot returns that root for ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_emergent_withdraw (EmergentWithdrawDialog): amount, confirm button and tips.
 */
public final class EmergentWithdrawBinding implements ViewBinding {
    /**
     * Static redirect slot of the patch mechanism, shared by every instance; the constructor and
     * getRoot shown here do not read it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final RadiusTextView tvSure;

    @NonNull
    public final TextView tvTips;

    public EmergentWithdrawBinding(@NonNull LinearLayout root, @NonNull TextView tvNum,
                                   @NonNull RadiusTextView tvSure, @NonNull TextView tvTips) {
        this.root = root;
        this.tvNum = tvNum;
        this.tvSure = tvSure;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
