/*
 * Handles calls that arrive as an integer code plus a SparseArray of arguments, and forwards them
 * to the subclass's invokeFunction. Code 8240 is handled first: it builds a CallbackHolder from
 * the arguments, stores it in config, and announces itself through the callback. It then runs a
 * one-time SDK initialisation, guarded across all instances by a lock on ShakeMethodHandler.class
 * and the handler's initialized flag. The report methods send later events through the same
 * callback, so they need config to have been set by a prior 8240 call; otherwise they throw
 * NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

public abstract class BaseMethodHandler extends AdBase {
    public CallbackHolder config;

    /**
     * Subclass hook that receives every call, including 8240 after its setup has run.
     */
    public abstract <T> T invokeFunction(int i, SparseArray<Object> sparseArray, Class<T> cls);

    @Override
    public final <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
        // Setup path: reads the Context at key 8009 and the raw parameters at key 8424, which
        // ValueSets converts into the SparseArray that backs the new CallbackHolder.
        if (i == 8240) {
            Context context = (Context) ArrayUtils.castOrDefault(sparseArray.get(8009), Context.class, null);
            Object rawParams = ArrayUtils.castOrDefault(sparseArray.get(8424), Object.class, null);
            SparseArray<Object> sparse = ValueSets.toSparseArray(rawParams);
            CallbackHolder methodConfig = new CallbackHolder(sparse);
            this.config = methodConfig;
            Function<SparseArray<Object>, Object> callback = methodConfig.getCallback();
            if (callback != null) {
                SparseArray<Object> sparse2 = new SparseArray<>();
                // First event (8266) carries this handler under key 8021, so the listener receives
                // the instance before initialisation starts.
                AdEventBuilder.putEvent(8266, sparse2, -99999987, -99999985, Void.class);
                sparse2.put(8021, this);
                callback.apply(sparse2);
            }
            CallbackHolder current = this.config;
            // Unchecked cast: a subclass that is not a ShakeMethodHandler throws
            // ClassCastException here, but only on the 8240 path.
            ShakeMethodHandler handler = (ShakeMethodHandler) this;
            // Locking on the class rather than the instance lets only one handler run initSdk at a
            // time, and the initialized check skips it once it has succeeded.
            synchronized (ShakeMethodHandler.class) {
                notifyReady:
                {
                    if (!handler.initialized) {
                        // The app id comes from params key 3, or null without params; the extra
                        // value comes from payload key 8459, or "" when the payload is null.
                        String appId = current.hasParams() ? (String) ArrayUtils.castOrDefault(current.params.get(3), String.class, null) : null;
                        SparseArray<Object> extras = current.payload;
                        String extraValue = extras != null ? (String) ArrayUtils.castOrDefault(extras.get(8459), String.class, null) : "";
                        Object settings;
                        if (current.hasParams()) {
                            settings = ArrayUtils.castOrDefault(current.params.get(8425), Object.class, null);
                        } else {
                            settings = "";
                        }
                        // Only the GM_CLOSE_SHAKE entry of a Map setting reaches initSdk; any
                        // non-Map setting passes null.
                        if (!handler.initSdk(context, appId, extraValue, settings instanceof Map ? ((Map) settings).get("GM_CLOSE_SHAKE") : null)) {
                            handler.reportInitFailure();
                            // On failure the failure event is sent and the ready event is skipped;
                            // initialized stays false, so the next 8240 call retries initSdk.
                            break notifyReady;
                        }
                        handler.initialized = true;
                    }
                    // Reached after a successful init or when an earlier call already initialised;
                    // sends event 8122 with the handler at key 8021.
                    Function<SparseArray<Object>, Object> readyCallback = handler.config.getCallback();
                    if (readyCallback != null) {
                        SparseArray<Object> readyEvent = new SparseArray<>();
                        readyEvent.put(-99999987, 8122);
                        readyEvent.put(-99999985, Void.class);
                        readyEvent.put(8021, handler);
                        readyCallback.apply(readyEvent);
                    }
                }
            }
        }
        // Every call, 8240 included, ends in the subclass's invokeFunction.
        return invokeFunction(i, sparseArray, cls);
    }

    /**
     * Sends event 8270 with the two long values at keys 8555 and 8556; nothing is sent when no
     * callback is registered.
     */
    public final void reportDuration(long j, long j2) {
        Function<SparseArray<Object>, Object> callback = config.getCallback();
        if (callback != null) {
            SparseArray<Object> sparse = new SparseArray<>();
            RowArrangements.putWithExtras(8270, sparse, -99999987, -99999985, Void.class, 1, 8557);
            sparse.put(8555, j);
            sparse.put(8556, j2);
            callback.apply(sparse);
        }
    }

    /**
     * Sends event 8123 carrying a failed SimpleResult with code 80000, and the same status array
     * stored under both -999902 and -999901.
     */
    public final void reportInitFailure() {
        Function<SparseArray<Object>, Object> callback = config.getCallback();
        if (callback != null) {
            SparseArray sparse = new SparseArray();
            sparse.put(-999903, Boolean.FALSE);
            sparse.put(-999900, 80000);
            sparse.put(-999901, "baidu init fail");
            SparseArray<Object> sparse2 = new SparseArray<>();
            sparse2.put(-99999987, 8123);
            sparse2.put(-99999985, Void.class);
            sparse2.put(8022, new SimpleResult(false, 80000, "baidu init fail", ValueSets.EMPTY_VALUES));
            sparse2.put(-999902, sparse);
            sparse2.put(-99999979, sparse);
            callback.apply(sparse2);
        }
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
