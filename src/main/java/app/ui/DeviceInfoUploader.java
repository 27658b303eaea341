/*
 * Runs as an RxJava source: when subscribed, it gathers device integrity flags and app state into
 * a JSON object, uploads it, and hands the server response or error to the subscriber's emitter.
 * The target is cast to the application object, which supplies the stored cookie, install time,
 * network type, setup and privacy state. The payload is cast to a string and used only in the
 * analytics event. Robust patch hooks guard the whole call, the parameter map and each of the two
 * presence checks, so a patch can replace any of them.
 */
package app.ui;

import android.os.Debug;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built from three loosely typed values; subscribe casts target to IdiomApp and payload to String,
 * so values of other types fail with ClassCastException on subscription.
 */
public final class DeviceInfoUploader implements ObservableOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        IdiomApp app = (IdiomApp) target;
        String api = (String) payload;
        // Robust hot-patch hook: the body runs only when no patch handles the call
        if (!PatchProxy.proxy(new Object[]{api, emitter}, app, IdiomApp.changeQuickRedirect, false, 2682, new Class[]{String.class, ObservableEmitter.class}, Void.TYPE).isSupported) {
            // Records an analytics event whose value is a constant followed by true or false,
            // depending on whether the payload differs from a constant string.
            AnalyticsTracker.track(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "") + !XorCipher.xorTransform("", "").equals(api));
            PatchProxyResult paramsResult = PatchProxy.proxy(new Object[0], app, IdiomApp.changeQuickRedirect, false, 2651, new Class[0], JSONObject.class);
            JSONObject paramsMapA;
            // A patch that supplies the map replaces all of the flag collection below.
            if (paramsResult.isSupported) {
                paramsMapA = (JSONObject) paramsResult.result;
            } else {
                paramsMapA = new JSONObject();
                try {
                    // Each boolean check is stored as 1 or 0 rather than as a JSON boolean.
                    paramsMapA.put(XorCipher.xorTransform("", ""), DeviceCapabilities.isEmulator() ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), DeviceCapabilities.isVpnActive() ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), Debug.isDebuggerConnected() ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), DeviceCapabilities.isRooted() ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), DeviceCapabilities.isAdbEnabled() ? 1 : 0);
                    String firstKey = XorCipher.xorTransform("", "");
                    // The two presence checks go through their own static patch hooks; without a
                    // patch they fall back to DeviceCapabilities.anyPresent over a fixed target
                    // list.
                    PatchProxyResult firstCheck = PatchProxy.proxy(new Object[0], null, DeviceCapabilities.changeQuickRedirect, true, 5473, new Class[0], boolean.class);
                    paramsMapA.put(firstKey, (firstCheck.isSupported ? ((Boolean) firstCheck.result).booleanValue() : DeviceCapabilities.anyPresent(DeviceCapabilities.firstCheckTargets)) ? 1 : 0);
                    String secondKey = XorCipher.xorTransform("", "");
                    PatchProxyResult secondCheck = PatchProxy.proxy(new Object[0], null, DeviceCapabilities.changeQuickRedirect, true, 5474, new Class[0], boolean.class);
                    paramsMapA.put(secondKey, (secondCheck.isSupported ? ((Boolean) secondCheck.result).booleanValue() : DeviceCapabilities.anyPresent(DeviceCapabilities.secondCheckTargets)) ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), NetworkPrefs.getInstance(app).getReportCookie());
                    paramsMapA.put(XorCipher.xorTransform("", ""), NetworkPrefs.getInstance(app).getFirstInstallTime());
                    paramsMapA.put(XorCipher.xorTransform("", ""), AppInfoUtils.getNetworkType(app));
                    paramsMapA.put(XorCipher.xorTransform("", ""), app.hasPendingSetup() ? 1 : 0);
                    paramsMapA.put(XorCipher.xorTransform("", ""), app.hasRecordedLaunch() ? 1 : 0);
                    app.putPrivacyStatus(paramsMapA);
                } catch (JSONException ex) {
                    CrashReport.postCatchedException(ex);
                }
            }
            // The upload runs on the IO scheduler and delivers on the main thread; the success and
            // error handlers each wrap the same emitter, so the subscriber gets its result through
            // them.
            HttpClientHolder.getInstance().getApi().uploadConfigValues(RequestBody.create(MediaType.parse(XorCipher.xorTransform("", "")), paramsMapA.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EcpmResultConsumer(emitter), new ErrorForwarder(emitter));
        }
    }

    public DeviceInfoUploader(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
