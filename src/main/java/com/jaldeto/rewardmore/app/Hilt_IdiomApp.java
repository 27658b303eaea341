package com.jaldeto.rewardmore.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.ui.AppComponent;
import app.ui.AppComponentManager;
import app.ui.ComponentManagerHolder;
import app.ui.IdiomAppInjector;
import app.ui.Tag;

public abstract class Hilt_IdiomApp extends Application implements ComponentManagerHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AppComponentManager componentManager = new AppComponentManager(new Tag() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createComponent() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2631, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult builderResult = PatchProxy.proxy(new Object[0], null, AppComponents.changeQuickRedirect, true, 2560, new Class[0], AppComponents.Builder.class);
            AppComponents.Builder builder = builderResult.isSupported ? (AppComponents.Builder) builderResult.result : new AppComponents.Builder();
            new ApplicationContextModule(Hilt_IdiomApp.this);
            PatchProxyResult componentResult = PatchProxy.proxy(new Object[0], builder, AppComponents.Builder.changeQuickRedirect, false, 2577, new Class[0], AppComponent.class);
            return componentResult.isSupported ? (AppComponent) componentResult.result : new AppComponents.ComponentImpl(0);
        }
    });
    public boolean injected = false;

    @Override
    public final Object get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2627, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2628, new Class[0], Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2629, new Class[0], Void.TYPE).isSupported && !this.injected) {
                this.injected = true;
                IdiomAppInjector injector = (IdiomAppInjector) get();
                IdiomApp app = (IdiomApp) this;
                injector.inject();
            }
            super.onCreate();
        }
    }
}
