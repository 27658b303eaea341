package app.ui;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Reaches the GDT SDK for SdkContext. sdkInstance is the SDK's manager once initialize ran; in
 * mockMode the calls go through worker tasks (DeferredMapCall, AsyncSubmitTask, AppDialogTask,
 * IntegrationVersionCallable) instead of straight to the SDK.
 */
public final class SdkManager {
    public boolean mockMode;
    public Object sdkInstance;
    public CallbackHolder holder;

    /** Initialises the SDK once and tells the host whether it is ready. */
    public final void initialize(Context context, SdkContext sdkContext, CallbackHolder holder) {
        try {
            this.sdkInstance = GDTAdSdk.getGDTAdManger();
            this.holder = holder;
            sdkContext.initialized = true;
            sdkContext.notifyReady();
        } catch (Throwable th) {
            th.printStackTrace();
            sdkContext.notifyInitFailed();
        }
    }

    /** Keeps the newer init values as the ones the SDK works with. */
    public final void registerCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    /** The SDK's answer to the host's 8103 query; the SDK here adds nothing to it. */
    public static Map handleMap(Map params) {
        return new HashMap();
    }

    /** handleMap, as run off the calling thread in mockMode. */
    public static Map buildFromParams(Map params) {
        return handleMap(params);
    }
}
