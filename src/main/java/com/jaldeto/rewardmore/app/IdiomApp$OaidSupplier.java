package com.jaldeto.rewardmore.app;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class IdiomApp$OaidSupplier implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2696, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult oaidResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2695, new Class[0], String.class);
        return oaidResult.isSupported ? (String) oaidResult.result : PreferManager.getOaidStr();
    }
}
