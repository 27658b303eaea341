/*
 * Supplies the ViewModelProvider.Factory that ChatActivity's ViewModelLazy uses to build
 * GroupChatViewModel when it is first needed. Unless a patch returns a factory, invoke asks the
 * activity for its default factory, null-checks it and returns it. ViewModelLazy keeps the created
 * view model, so the factory matters only for the first creation.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.Assertions;
import app.ui.LambdaBase;
import app.ui.StringDecoder;

public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose default factory is returned.
     */
    public final ComponentActivity activity;

    public ViewModelFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5275, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult factoryResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5274, new Class[0], ViewModelProvider.Factory.class);
        ViewModelProvider.Factory factory;
        if (factoryResult.isSupported) {
            factory = (ViewModelProvider.Factory) factoryResult.result;
        } else {
            factory = activity.getDefaultViewModelProviderFactory();
            // A null factory throws here instead of failing later inside ViewModelLazy.
            Assertions.checkNotNullExpressionValue(factory, StringDecoder.xorTransform("", ""));
        }
        return factory;
    }
}
