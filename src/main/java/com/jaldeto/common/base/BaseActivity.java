/*
 * Base activity that keeps the font scale of its resources at the default and ties EventBusUtils
 * registration and ActionBarHelper release to marker annotations on the concrete class. Each
 * override first offers the call to PatchProxy, and a patch that takes it replaces the whole body,
 * super call included.
 */
package com.jaldeto.common.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.ActionBarHelper;
import app.ui.ActivityMarker;
import app.ui.EventBusUtils;
import app.ui.KeepClass;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so one value governs every instance; PatchProxy reads it on each guarded call, and
     * while it is null each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The name of this page; every concrete activity gives its own.
     */
    public abstract String getPageName();

    @Override
    public Resources getResources() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1980, new Class[0], Resources.class);
        if (proxy.isSupported) {
            return (Resources) proxy.result;
        }
        Resources resources = super.getResources();
        // Reset any non-default font scale back to the default configuration
        if (resources.getConfiguration().fontScale != 1.0f) {
            // The update changes this Resources object, so later calls read 1.0 and skip the
            // branch; for example, a system scale of 1.3 is replaced and sp sizes lay out as at
            // 1.0.
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * A patch that takes this call must call super.onCreate itself.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 1975, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // getClass() is the runtime subclass, so the marker is looked up there. Registration
        // follows super.onCreate and is undone in onDestroy under the same check.
        if (getClass().isAnnotationPresent(ActivityMarker.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (getClass().isAnnotationPresent(ActivityMarker.class)) {
            EventBusUtils.unregister(this);
        }
        // This check is independent of the event-bus one, so a class may carry either marker or
        // both.
        if (getClass().isAnnotationPresent(KeepClass.class)) {
            ActionBarHelper.from(this).release();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }
}
