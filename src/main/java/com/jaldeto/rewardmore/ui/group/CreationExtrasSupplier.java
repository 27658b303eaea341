/*
 * Supplies an activity's default CreationExtras to the ViewModelLazy built in ChatActivity's
 * constructor. ViewModelLazy calls invoke when the view model is first resolved. Unless a patch
 * supplies the extras, they come from getDefaultViewModelCreationExtras and are null-checked
 * before being returned.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.Assertions;
import app.ui.LambdaBase;
import app.ui.StringDecoder;

public final class CreationExtrasSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose extras are read. It is held for the life of this supplier.
     */
    public final ComponentActivity activity;

    public CreationExtrasSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5279, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult extrasResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5278, new Class[0], CreationExtras.class);
        CreationExtras extras;
        if (extrasResult.isSupported) {
            extras = (CreationExtras) extrasResult.result;
        } else {
            extras = activity.getDefaultViewModelCreationExtras();
            // Throws if the activity returns null, so ViewModelLazy never receives null extras
            // from this path.
            Assertions.checkNotNullExpressionValue(extras, StringDecoder.xorTransform("", ""));
        }
        return extras;
    }
}
