/*
 * A view binding that holds a card's root ConstraintLayout, its ImageView and its RadiusTextView.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ContentBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadiusTextView textView;

    public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull RadiusTextView textView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // getRoot first asks PatchProxy with changeQuickRedirect and id 3799. If the result is
        // supported, its result is returned as the View; otherwise it returns rootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3799, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : this.rootLayout;
    }
}
