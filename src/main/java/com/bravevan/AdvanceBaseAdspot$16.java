/*
 * Forwards call() to the splash listener's jumpToMain. The only exception is when a patch
 * supported by PatchProxy replaces the method; then the patched code runs instead and the listener
 * is not called.
 */
package com.bravevan;

import com.bravevan.itf.BYBaseCallBack;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$16 implements BYBaseCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceSplashListener listener;

    public AdvanceBaseAdspot$16(AdvanceSplashListener advanceSplashListener) {
        this.listener = advanceSplashListener;
    }

    public void call() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.listener.jumpToMain();
    }
}
