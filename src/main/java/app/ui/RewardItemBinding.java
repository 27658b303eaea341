/*
 * View binding that holds a reward item's root layout and three text views. The constructor takes
 * views that were already found, and getRoot returns the root unless the patch proxy supplies a
 * result.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RewardItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RadiusRelativeLayout rootView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    public RewardItemBinding(@NonNull RadiusRelativeLayout rootView2, @NonNull TextView textOne2, @NonNull TextView textTwo2, @NonNull TextView textThree2) {
        this.rootView = rootView2;
        this.textOne = textOne2;
        this.textTwo = textTwo2;
        this.textThree = textThree2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // When the patch proxy reports isSupported, its result is returned in place of rootView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3979, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootView;
    }
}
