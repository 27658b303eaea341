/*
 * Observer bound by annotation to Lifecycle.Event.ON_DESTROY, so its single callback runs when the
 * observed lifecycle is destroyed, whatever the method is named, unless a patch takes it.
 */
package com.jaldeto.common.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewbindingExtKt$doOnDestroyView$1 implements LifecycleObserver {
    public static ChangeQuickRedirect changeQuickRedirect;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2270, new Class[0], Void.TYPE).isSupported) {
            throw null;
        }
    }
}
