/*
 * View binding for a loading overlay made of a FrameLayout root and a ProgressBar. The constructor
 * stores both views as given. getRoot returns the frame, unless a registered patch supplies the
 * result instead.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LoadingBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout rootLayout;

    public LoadingBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar) {
        this.rootLayout = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A supported patch result replaces the root view. Otherwise the stored frame layout is
        // returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3955, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootLayout;
    }
}
