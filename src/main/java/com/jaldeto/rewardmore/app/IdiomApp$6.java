package com.jaldeto.rewardmore.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IdiomApp$6 extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IdiomApp app;

    IdiomApp$6(IdiomApp app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 2701, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        this.app.wxApi.registerApp(IdiomApp.instance.wxAppId);
    }
}
