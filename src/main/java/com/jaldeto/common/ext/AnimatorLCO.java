/*
 * Lifecycle observer whose resume, pause and destroy callbacks each first offer the call to a
 * patch through PatchProxy. Only when no patch takes the call does the callback go on and pass the
 * owner to Checks.checkNotNullParameter.
 */
package com.jaldeto.common.ext;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.Checks;

public final class AnimatorLCO implements DefaultLifecycleObserver {
    /**
     * Shared by every instance; while it is null, no callback is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 2040, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            Checks.checkNotNullParameter(lifecycleOwner, "owner");
            // The default DefaultLifecycleObserver.onResume has an empty body, so this call adds
            // no behaviour of its own.
            DefaultLifecycleObserver.super.onResume(lifecycleOwner);
            throw null;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 2041, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            Checks.checkNotNullParameter(lifecycleOwner, "owner");
            throw null;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 2042, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            Checks.checkNotNullParameter(lifecycleOwner, "owner");
            throw null;
        }
    }
}
