package com.jaldeto.rewardmore.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.AppSettings;
import app.ui.ReportEventTask;
import app.ui.StatsReporter;
import app.ui.StringDecoder;
import app.ui.ThreadPools;

public class IdiomApp$1 implements LifecycleEventObserver {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (PatchProxy.proxy(new Object[]{source, event}, this, changeQuickRedirect, false, 2693, new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            StatsReporter.INSTANCE.reportFields(IdiomApp.currentActivityName, StringDecoder.xorTransform("", ""), null);
            IdiomApp.currentActivityName = "";
        }
        boolean userCountComplete = AppSettings.getConfig().isUserCountComplete();
        if (IdiomApp.initialized && userCountComplete) {
            StatsReporter reporter = StatsReporter.INSTANCE;
            String eventName = event.name();
            String activityName = IdiomApp.currentActivityName;
            if (!PatchProxy.proxy(new Object[]{eventName, activityName}, reporter, StatsReporter.changeQuickRedirect, false, 212, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                ThreadPools.workerExecutor.execute(new ReportEventTask(eventName, activityName));
            }
        }
    }
}
