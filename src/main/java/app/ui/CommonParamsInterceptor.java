/*
 * Rewrites each outgoing OkHttp request by copying its URL into a builder, appending query
 * parameters, and proceeding down the chain with the rebuilt request. URLs containing a fixed
 * marker get four parameters. Otherwise, when SettingsStore reports isFirstRun, a long list is
 * added: screen size, SDK level, model, locale, network type, a timestamp, IMEI and its digest,
 * MAC address, encrypted advertising and auth values, a persisted random id and the installer
 * package. All other requests pass through with nothing added. Before each step a PatchProxy check
 * runs, and a supported result replaces the local code.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Appends the common device and app query parameters to outgoing requests.
 */
public final class CommonParamsInterceptor implements Interceptor {
    /**
     * Redirect handle passed to the PatchProxy checks made for this class; when a check reports
     * isSupported, its result is used instead of the code that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Network operator code cached across requests; while it is null or empty the lookup in
     * intercept runs again, so a device with no operator retries on every first-run request.
     */
    public String operatorCode;

    /**
     * Holds ScreenMetrics2.getScreenWidth, read once when the interceptor is constructed, so
     * IdiomApp.instance must already be set then and later size changes are not reflected.
     */
    public final int appVersionCode = ScreenMetrics2.getScreenWidth(IdiomApp.instance);

    /**
     * Holds ScreenMetrics2.getScreenHeight, likewise fixed at construction.
     */
    public final int platformCode = ScreenMetrics2.getScreenHeight();

    /**
     * Parameters are added with addQueryParameter, which appends, so a key already in the original
     * URL is sent twice rather than replaced; the chain proceeds exactly once per call unless the
     * patch proxy supplies the response.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String packageName;
        String operatorValue;
        String detectedOperator;
        String country;
        String language;
        // A supported patch result replaces the whole method, so none of the parameter logic below
        // runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 4462, new Class[]{Interceptor.Chain.class}, Response.class);
        if (proxy.isSupported) {
            return (Response) proxy.result;
        }
        Request request = chain.request();
        Context applicationContext = IdiomApp.instance.getApplicationContext();
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        // Marker URLs take a short path: three fixed pairs plus the device model, with no
        // first-run check and no device identifiers.
        if (request.url().toString().contains(XorCipher.xorTransform("", ""))) {
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), Build.MODEL);
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(newBuilder.build());
            return chain.proceed(requestBuilder.build());
        } else if (!SettingsStore.getInstance().isFirstRun()) {
            return chain.proceed(request.newBuilder().build());
        } else {
            if (TextUtils.isEmpty(this.operatorCode)) {
                IdiomApp idiomApp = IdiomApp.instance;
                PatchProxyResult operatorProxy = PatchProxy.proxy(new Object[]{idiomApp}, null, RobustPatchInit.changeQuickRedirect, true, 5494, new Class[]{Context.class}, String.class);
                if (operatorProxy.isSupported) {
                    detectedOperator = (String) operatorProxy.result;
                } else {
                    try {
                        // A missing telephony service or any thrown exception, such as a
                        // permission failure, leaves the operator null, which the fallback below
                        // turns into a fixed default.
                        TelephonyManager telephonyManager = (TelephonyManager) idiomApp.getSystemService(XorCipher.xorTransform("", ""));
                        if (telephonyManager != null) {
                            detectedOperator = telephonyManager.getNetworkOperator();
                        } else {
                            detectedOperator = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        detectedOperator = null;
                    }
                }
                this.operatorCode = detectedOperator;
            }
            // Keys from here on are appended in this fixed order, which is the order they appear
            // in the final query string.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), String.valueOf(Build.VERSION.SDK_INT));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            // The constant 10023 is sent unchanged on every first-run request.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), String.valueOf(10023));
            // Screen width and height come from the fields set at construction, not from the
            // displayMetrics read above.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), String.valueOf(this.appVersionCode));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), String.valueOf(this.platformCode));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), Build.MODEL);
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), Build.MANUFACTURER);
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), String.valueOf(displayMetrics.densityDpi));
            // Sent with an empty value rather than omitted, so the key is always present.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), "");
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            String languageKey = XorCipher.xorTransform("", "");
            PatchProxyResult languageProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4464, new Class[0], String.class);
            if (languageProxy.isSupported) {
                language = (String) languageProxy.result;
            } else {
                // An empty language from the default locale is replaced by a fixed default; the
                // country value below follows the same pattern.
                language = Locale.getDefault().getLanguage();
                if (TextUtils.isEmpty(language)) {
                    language = XorCipher.xorTransform("", "");
                }
            }
            newBuilder.addQueryParameter(languageKey, language);
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            String operatorKey = XorCipher.xorTransform("", "");
            // Uses the cached operator code, or a fixed default when the lookup above produced
            // null or empty.
            String str = this.operatorCode;
            if (!TextUtils.isEmpty(str)) {
                operatorValue = str;
            } else {
                operatorValue = XorCipher.xorTransform("", "");
            }
            newBuilder.addQueryParameter(operatorKey, operatorValue);
            String countryKey = XorCipher.xorTransform("", "");
            PatchProxyResult countryProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4463, new Class[0], String.class);
            if (countryProxy.isSupported) {
                country = (String) countryProxy.result;
            } else {
                country = Locale.getDefault().getCountry();
                if (TextUtils.isEmpty(country)) {
                    country = XorCipher.xorTransform("", "");
                }
            }
            newBuilder.addQueryParameter(countryKey, country);
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), AppInfoUtils.getNetworkType(applicationContext));
            // Milliseconds since the epoch, so two requests in the same millisecond carry the same
            // value.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), System.currentTimeMillis() + "");
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), "");
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), Build.BRAND);
            // The IMEI is fetched again below for hashing, so the raw value and its digest come
            // from separate DeviceInfo2.getImei calls.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), DeviceInfo2.getImei(applicationContext));
            String hashKey = XorCipher.xorTransform("", "");
            String imei = DeviceInfo2.getImei(applicationContext);
            PatchProxyResult hashProxy = PatchProxy.proxy(new Object[]{imei}, null, DeviceInfo2.changeQuickRedirect, true, 2329, new Class[]{String.class}, String.class);
            String imeiHash;
            if (hashProxy.isSupported) {
                imeiHash = (String) hashProxy.result;
            } else {
                try {
                    // If MessageDigest rejects the algorithm name, the hash parameter is sent as
                    // an empty string.
                    MessageDigest digest = MessageDigest.getInstance("");
                    digest.update(imei.getBytes());
                    byte[] hash = digest.digest();
                    StringBuilder hex = new StringBuilder();
                    // For byte 0x0A, OR-ing 0x0A with 0xffffff00 gives ffffff0a and substring(6)
                    // keeps 0a; byte -1 masks to ff and yields ff, so every byte contributes
                    // exactly two characters.
                    for (byte b : hash) {
                        // two zero-padded hex digits per byte
                        hex.append(Integer.toHexString(b & 0xff | 0xffffff00).substring(6));
                    }
                    imeiHash = hex.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    imeiHash = "";
                }
            }
            newBuilder.addQueryParameter(hashKey, imeiHash);
            String macKey = XorCipher.xorTransform("", "");
            PatchProxyResult macProxy = PatchProxy.proxy(new Object[]{applicationContext}, null, DeviceInfo2.changeQuickRedirect, true, 2330, new Class[]{Context.class}, String.class);
            String macAddress;
            if (macProxy.isSupported) {
                macAddress = (String) macProxy.result;
            } else {
                // The MAC address is resolved once and kept in DeviceAddress.macAddress; sources
                // are tried in order: local address, first interface address, then busybox
                // ifconfig output.
                if (DeviceAddress.macAddress == null) {
                    if (!TextUtils.isEmpty(DeviceAddress.getLocalMacAddress())) {
                        DeviceAddress.macAddress = DeviceAddress.getLocalMacAddress();
                    } else if (TextUtils.isEmpty(DeviceAddress.getFirstMacAddress())) {
                        // fall back to parsing the output of busybox ifconfig
                        StringBuilder output = new StringBuilder();
                        try {
                            // Lines are collected until end of output or until a line containing
                            // HWaddr is read; a failure to run the command leaves the text empty.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("busybox ifconfig").getInputStream()));
                            while (true) {
                                String line = reader.readLine();
                                if (line == null || line.contains("HWaddr")) {
                                    break;
                                }
                                output.append(line);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String text = output.toString();
                        // When the text contains HWaddr, everything after that token except the
                        // final character is stored; otherwise the raw text, possibly empty, is
                        // stored, and any non-null value stops later lookups.
                        DeviceAddress.macAddress = !text.isEmpty() && text.contains("HWaddr")
                                ? text.substring(text.indexOf("HWaddr") + 6, text.length() - 1) : text;
                    } else {
                        DeviceAddress.macAddress = DeviceAddress.getFirstMacAddress();
                    }
                }
                macAddress = DeviceAddress.macAddress;
            }
            newBuilder.addQueryParameter(macKey, macAddress);
            // DeviceIdHelper.getOrCreateId supplies a device id that is sent as-is.
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), DeviceIdHelper.getOrCreateId(applicationContext));
            newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            PatchProxyResult oaidProxy = PatchProxy.proxy(new Object[0], null, IdiomApp.changeQuickRedirect, true, 2649, new Class[0], String.class);
            String oaidStr;
            if (oaidProxy.isSupported) {
                oaidStr = (String) oaidProxy.result;
            } else {
                // The stored OAID string is read from PreferManager when no patch supplies it.
                oaidStr = PreferManager.getOaidStr();
            }
            // An empty value is sent as an empty string, a non-empty one goes through
            // AesHexEncryptor.encryptToHex, and if encryption throws, a fixed prefix plus the
            // plain value is sent instead.
            try {
                if (TextUtils.isEmpty(oaidStr)) {
                    newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), "");
                } else {
                    newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), AesHexEncryptor.encryptToHex(oaidStr));
                }
            } catch (Exception e) {
                newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "") + oaidStr);
            }
            // The auth type follows the same empty, encrypted or prefixed-plain pattern as the
            // OAID above.
            String id = AuthProvider.getAuthType(applicationContext);
            try {
                if (TextUtils.isEmpty(id)) {
                    newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), "");
                } else {
                    newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), AesHexEncryptor.encryptToHex(id));
                }
            } catch (Exception e) {
                newBuilder.addQueryParameter(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "") + id);
            }
            String uuidKey = XorCipher.xorTransform("", "");
            PatchProxyResult uuidProxy = PatchProxy.proxy(new Object[0], null, DeviceCapabilities.changeQuickRedirect, true, 5463, new Class[0], String.class);
            String uuid;
            if (uuidProxy.isSupported) {
                uuid = (String) uuidProxy.result;
            } else {
                // The id is read from PrefStore.preferences under PrefStore.uuidKey unless a patch
                // supplies it.
                PatchProxyResult storedProxy = PatchProxy.proxy(new Object[0], null, PrefStore.changeQuickRedirect, true, 5526, new Class[0], String.class);
                if (storedProxy.isSupported) {
                    uuid = (String) storedProxy.result;
                } else {
                    String prefKey = PrefStore.uuidKey;
                    uuid = PrefStore.preferences.getString(prefKey, null);
                }
                // generate and persist an id the first time
                if (TextUtils.isEmpty(uuid)) {
                    // A new random UUID has every occurrence of a fixed string removed and is
                    // stored with apply, so later requests and restarts reuse it.
                    uuid = UUID.randomUUID().toString().replace(XorCipher.xorTransform("", ""), "");
                    if (!PatchProxy.proxy(new Object[]{uuid}, null, PrefStore.changeQuickRedirect, true, 5527, new Class[]{String.class}, void.class).isSupported) {
                        PrefStore.preferences.edit().putString(PrefStore.uuidKey, uuid).apply();
                    }
                }
            }
            newBuilder.addQueryParameter(uuidKey, uuid);
            String installerKey = XorCipher.xorTransform("", "");
            PatchProxyResult installerProxy = PatchProxy.proxy(new Object[]{applicationContext}, null, DeviceInfo2.changeQuickRedirect, true, 2331, new Class[]{Context.class}, String.class);
            if (installerProxy.isSupported) {
                packageName = (String) installerProxy.result;
            } else {
                // The installer package name is cached in PhonePermissionUtil.cachedKey; a null
                // result or any exception is cached as an empty string, so later requests skip the
                // PackageManager lookup.
                if (PhonePermissionUtil.cachedKey == null) {
                    try {
                        PhonePermissionUtil.cachedKey = applicationContext.getPackageManager().getInstallerPackageName(applicationContext.getPackageName());
                    } catch (Exception ignored) {
                    }
                    if (PhonePermissionUtil.cachedKey == null) {
                        PhonePermissionUtil.cachedKey = "";
                    }
                }
                packageName = PhonePermissionUtil.cachedKey;
            }
            newBuilder.addQueryParameter(installerKey, packageName);
            // A new request is built from the original, with only the URL replaced, so headers and
            // body carry over.
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(newBuilder.build());
            return chain.proceed(requestBuilder.build());
        }
    }
}
