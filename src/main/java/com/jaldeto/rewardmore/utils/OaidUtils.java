/*
 * Holds a shared LOCK and an IIdentifierListener whose callback wakes every thread waiting on that
 * lock once the identifier callback arrives. The static initializer builds one listener instance
 * but keeps no reference to it.
 */
package com.jaldeto.rewardmore.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OaidUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Object LOCK = new Object();

    static {
        new CustomeOaidListener();
    }

    public static class CustomeOaidListener implements IIdentifierListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private CustomeOaidListener() {
        }

        @Override
        public void OnSupport(boolean isSupport, IdSupplier iIdSupplier) {
            if (PatchProxy.proxy(new Object[]{new Byte(isSupport ? (byte) 1 : (byte) 0), iIdSupplier}, this, changeQuickRedirect, false, 5650, new Class[]{Boolean.TYPE, IdSupplier.class}, Void.TYPE).isSupported) {
                return;
            }
            if (iIdSupplier == null) {
                synchronized (LOCK) {
                    LOCK.notifyAll();
                }
                return;
            }
            // getOAID is called and its result discarded. The finally block still wakes waiters if
            // it throws, and the null-supplier branch above does the same, so waiters are woken
            // whether or not an identifier is available.
            try {
                iIdSupplier.getOAID();
            } finally {
                synchronized (LOCK) {
                    LOCK.notifyAll();
                }
            }
        }
    }

}
