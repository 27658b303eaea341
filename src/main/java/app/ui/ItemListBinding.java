/*
 * A view binding that holds a ConstraintLayout root, two image views and a RecyclerView. The
 * constructor sets all four once, and they never change.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView iconEnd;
    public final ImageView iconStart;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the root layout unless the PatchProxy call reports support. In that case its
        // result is returned, cast to View.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3835, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : this.rootLayout;
    }
}
