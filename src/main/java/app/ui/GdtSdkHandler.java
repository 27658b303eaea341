/*
 * Dispatches numeric function ids from a host to an ad SDK integration and reports lifecycle
 * events back through a callback. The init id 8240 builds a CallbackHolder from the passed params,
 * announces this handler, and stores the holder on the SdkContext. It then starts manager
 * initialization or, if already initialized, reports ready at once. The notify methods push
 * progress, failure and ready events through that holder's callback. Query ids answer on the
 * calling thread when the manager has a live SDK instance and is not in mock mode. Otherwise they
 * run a task on a worker, wait a bounded time and fall back to defaults.
 */
package app.ui;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public abstract class GdtSdkHandler extends AdBase {
    /**
     * Assigned by the 8240 call; the notify methods dereference it without a null check, so they
     * must not run before that call.
     */
    public CallbackHolder callbackHolder;

    /**
     * Builds a progress event with the download status and the current and total amounts under
     * fixed keys, then passes it to the callback; with no callback registered, nothing happens.
     */
    public final void notifyProgress(int downloadStatus, long cur, long total) {
        Function callback = callbackHolder.getCallback();
        if (callback != null) {
            SparseArray event = new SparseArray();
            RowArrangements.fillProgressEvent(8270, event, -99999987, -99999985, Void.class, downloadStatus, 8557);
            event.put(8555, Long.valueOf(cur));
            event.put(8556, Long.valueOf(total));
            callback.apply(event);
        }
    }

    /**
     * Reports a failed init both as a SimpleResult (false, code 80000) and as a params array; the
     * same params object is stored under two keys.
     */
    public final void notifyInitFailed() {
        Function callback = callbackHolder.getCallback();
        if (callback != null) {
            SparseArray params = new SparseArray();
            params.put(-999903, Boolean.FALSE);
            params.put(-999900, 80000);
            params.put(-999901, "gdt init fail");
            SparseArray event = new SparseArray();
            event.put(-99999987, 8123);
            event.put(-99999985, Void.class);
            event.put(8022, new SimpleResult(false, 80000, "gdt init fail", ValueSets.EMPTY_VALUES));
            event.put(-999902, params);
            event.put(-99999979, params);
            callback.apply(event);
        }
    }

    /**
     * Sends a ready event whose payload is this handler, so the receiver can call back into it.
     */
    public final void notifyReady() {
        Function callback = callbackHolder.getCallback();
        if (callback != null) {
            SparseArray event = new SparseArray();
            AdEventBuilder.fillEvent(8122, event, -99999987, -99999985, Void.class);
            event.put(8021, this);
            callback.apply(event);
        }
    }

    @Override
    public final <T> T applyFunction(int functionId, SparseArray<Object> params, Class<T> resultType) {
        // Returns a fixed version string without touching the SDK.
        if (functionId == 8101) {
            return (T) "4.701.1571.0";
        }
        if (functionId == 8240) {
            // castOrDefault is given null as the fallback for both the context and the callback
            // params.
            Context context = (Context) ArrayUtils.castOrDefault(params.get(8009), Context.class, null);
            SparseArray sparseArrayParams = ValueSets.toSparseArray(ArrayUtils.castOrDefault(params.get(8424), Object.class, null));
            // Replaces any earlier holder, so callbacks from a previous init stop receiving later
            // notify events.
            callbackHolder = new CallbackHolder(sparseArrayParams);
            Function<SparseArray<Object>, Object> callback = callbackHolder.getCallback();
            if (callback != null) {
                SparseArray event = new SparseArray();
                AdEventBuilder.fillEvent(8266, event, -99999987, -99999985, Void.class);
                event.put(8021, this);
                callback.apply(event);
            }
            CallbackHolder holder = callbackHolder;
            // Requires the runtime object to be an SdkContext; the cast throws ClassCastException
            // otherwise.
            SdkContext context2 = (SdkContext) this;
            context2.activeHolder = holder;
            // Locking on the class object serializes the initialized check and the start of
            // initialization across all instances.
            synchronized (SdkContext.class) {
                if (!context2.initialized) {
                    context2.getManager().initialize(context, context2, holder);
                } else {
                    context2.notifyReady();
                }
            }
            // Init yields nothing, so the caller gets the default value for the requested result
            // type.
            return (T) ArrayUtils.defaultValue(resultType);
        }
        if (functionId == 8103) {
            Map map = (Map) ArrayUtils.castOrDefault(params.get(8006), Map.class, null);
            SdkManager manager = ((SdkContext) this).getManager();
            // With a live SDK instance and mock mode off, the map is handled directly on the
            // calling thread.
            if (!manager.mockMode && manager.sdkInstance != null) {
                return (T) SdkManager.handleMap(map);
            }
            // Otherwise the call runs on a worker and the caller waits at most 1000 ms; a timeout
            // or task failure is printed and yields null.
            Future future = AsyncUtils.submitTask(new DeferredMapCall(manager, map));
            try {
                Map result = (Map) future.get(1000L, TimeUnit.MILLISECONDS);
                return result != null ? (T) result : null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Every id except 8104 is handled in this branch; 8104 falls through to the
        // integration-version lookup at the end.
        if (functionId != 8104) {
            if (functionId == 8105) {
                SparseArray payload = ((SdkContext) this).activeHolder.payload;
                // Reads entry 8411 of the active holder's payload as a String, or returns an empty
                // string when there is no payload.
                return payload != null ? (T) ((String) ArrayUtils.castOrDefault(payload.get(8411), String.class, null)) : (T) "";
            }
            if (functionId == 8124) {
                Object obj = ArrayUtils.castOrDefault(params.get(8517), Object.class, null);
                CallbackHolder holder = ((SdkContext) this).activeHolder;
                if (obj != null) {
                    // New params are applied only when supplied; otherwise the holder keeps its
                    // earlier params through the refresh.
                    holder.params = ValueSets.toSparseArray(obj);
                }
                holder.refresh();
                try {
                    SdkManager manager = ((SdkContext) this).getManager();
                    CallbackHolder holder2 = ((SdkContext) this).activeHolder;
                    // In mock mode, registration is handed to a background task; otherwise it
                    // happens on this thread. Failures are printed and swallowed.
                    if (manager.mockMode) {
                        AsyncUtils.executeTask(new AsyncSubmitTask(manager, holder2));
                    } else {
                        manager.registerCallback(holder2);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            // The 8124 branch has no return of its own, so after re-registering it fails this 8126
            // check and reaches the default return.
            if (functionId == 8126) {
                SdkManager manager = ((SdkContext) this).getManager();
                if (manager.mockMode || manager.sdkInstance == null) {
                    // Waits up to 500 ms for the dialog task; a null result, a timeout or a
                    // failure all map to 0.
                    Future future = AsyncUtils.submitTask(new AppDialogTask(manager));
                    try {
                        Integer result = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                        return (T) (result != null ? result : (Integer) 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return (T) (Integer) 0;
                    }
                }
                try {
                    // With a live instance, the dialog is shown directly through GDTAdSdk and its
                    // int result is returned; any throwable leads to 0.
                    return (T) Integer.valueOf(GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new OpenOrInstallDialogListener(manager)));
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                return (T) (Integer) 0;
            }
            return (T) ArrayUtils.defaultValue(resultType);
        }
        try {
            SdkManager manager = ((SdkContext) this).getManager();
            // With a live instance and mock mode off, the version is read directly from SDKStatus.
            if (!manager.mockMode && manager.sdkInstance != null) {
                return (T) SDKStatus.getIntegrationSDKVersion();
            }
            // Falls back to "0.0" on a null result, a 500 ms timeout or any failure, including one
            // from getManager, which the outer handler catches.
            Future future2 = AsyncUtils.submitTask(new IntegrationVersionCallable(manager));
            try {
                String result2 = (String) future2.get(500L, TimeUnit.MILLISECONDS);
                return result2 != null ? (T) result2 : (T) "0.0";
            } catch (Exception e2) {
                e2.printStackTrace();
                return (T) "0.0";
            }
        } catch (Throwable th3) {
            return (T) "0.0";
        }
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
