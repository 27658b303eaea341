/*
 * Builds the Gson that PreferenceValue uses for JSON-backed preferences. PreferenceValue hands
 * INSTANCE to AppUtils.newSafeLazy and reads the result through kotlin.Lazy.getValue, so invoke
 * runs when that value is needed rather than when the class loads.
 */
package com.jaldeto.rewardmore.common.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.ui.LambdaBase;

public final class GsonFactory extends LambdaBase implements Function0 {
    public static final GsonFactory INSTANCE = new GsonFactory();
    public static ChangeQuickRedirect changeQuickRedirect;

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A patch may answer at the bridge signature returning Object (3269) or at the typed one
        // returning Gson (3268).
        PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3269, new Class[0], Object.class);
        if (bridgeProxy.isSupported) {
            return bridgeProxy.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3268, new Class[0], Gson.class);
        if (proxy.isSupported) {
            return (Gson) proxy.result;
        }
        // Complex map key serialization writes maps whose keys aren't simple values as arrays of
        // key/value pairs, so object-keyed maps can round-trip; without it, keys are written in
        // their string form.
        return new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
    }
}
