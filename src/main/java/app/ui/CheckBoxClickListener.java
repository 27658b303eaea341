/*
 * Flips the selected state of the check box image held in the fragment's binding on each accepted
 * click. WechatLoginClickListener later reads that state, and clicks are debounced per view
 * through ViewVisibilityUtils.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CheckBoxClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LoginFragment fragment;
    public final View targetView;

    public CheckBoxClickListener(ImageView view, LoginFragment loginFragment) {
        this.targetView = view;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4420, new Class[]{View.class}, void.class).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(this.targetView) > 300 || (this.targetView instanceof Checkable)) {
                // Only accepted clicks refresh the stored time. With 1000 ms stored, a click at
                // 1200 is dropped (200 is not over 300) and one at 1301 passes. A Checkable target
                // skips the check.
                ViewVisibilityUtils.setLastClickTime(this.targetView, currentTimeMillis);
                CardItemBinding cardItemBinding = this.fragment.binding;
                ImageView checkBox = cardItemBinding.iconView;
                checkBox.setSelected(!checkBox.isSelected());
            }
        }
    }
}
