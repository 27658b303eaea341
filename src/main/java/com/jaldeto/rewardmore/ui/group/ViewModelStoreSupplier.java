/*
 * Supplies the ViewModelStore in which ChatActivity's GroupChatViewModel is kept. ViewModelLazy
 * calls invoke when the view model is first resolved and creates it in this store. Unless a patch
 * returns a store, invoke reads getViewModelStore from the activity and null-checks it before
 * returning.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.Assertions;
import app.ui.LambdaBase;
import app.ui.StringDecoder;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose ViewModelStore scopes the view model to its lifetime.
     */
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5277, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult storeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5276, new Class[0], ViewModelStore.class);
        ViewModelStore store;
        if (storeResult.isSupported) {
            store = (ViewModelStore) storeResult.result;
        } else {
            store = activity.getViewModelStore();
            // A null store throws here, so ViewModelLazy is never handed null by this supplier.
            Assertions.checkNotNullExpressionValue(store, StringDecoder.xorTransform("", ""));
        }
        return store;
    }
}
