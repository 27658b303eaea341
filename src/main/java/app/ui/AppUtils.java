/*
 * Collects static helpers and interface implementations for the UI layer: character and radix
 * checks, thin wrappers over kotlinx.coroutines builders and Job lookups, lazy-value factories,
 * system-property probes for vendor ROM versions, a builder for a query-string URL carrying device
 * parameters and an MD5 signature, and logging helpers. The main shared state is ResUtilsCache,
 * which buildSignedUrl fills once under a class lock and then reuses on every later call. Each
 * logging helper sets the SDK debug tag from AdCacheManager just before it logs. The instance
 * methods answer the implemented interfaces with constants, no-ops or immediate callbacks, and
 * encode writes a ByteBuffer to a file.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.solraren.sdk.basic.BYBasicSDK;
import com.solraren.sdk.basic.util.BYLog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;

/**
 * Implements six interfaces, but the instance side carries little behavior: formatTime returns a
 * constant, isBlocked is false, and the lifecycle methods either do nothing or call straight back.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class AppUtils implements AppComponent,
        LifecycleManager,
        ResultListener,
        FileProcessor,
        TimedSource,
        EmptyMarker {
    /**
     * Named marker objects created once in the static block; as static final singletons they can
     * be compared with == wherever they are used.
     */
    public static final AngleBracketString NO_DECISION;
    public static final AngleBracketString RESUME_TOKEN;
    public static final AngleBracketString COMPLETING_ALREADY;
    public static final AngleBracketString COMPLETING_WAITING_CHILDREN;
    public static final AngleBracketString COMPLETING_RETRY;
    public static final AngleBracketString TOO_LATE_TO_CANCEL;
    public static final AngleBracketString SEALED;
    /**
     * Shared ActivationState instances for false and true, so callers can reuse them instead of
     * allocating new ones.
     */
    public static final ActivationState FALSE_BOX;
    public static final ActivationState TRUE_BOX;

    /**
     * The argument is checked with Assertions before the callback in UaidHolder receives it, so a
     * rejected argument never reaches the callback.
     */
    public static void reportUaid(UaidResult uaidResult) {
        Assertions.checkNotNullParameter(uaidResult, "uaidResult");
        UaidHolder.callback.onResult(uaidResult);
    }

    /**
     * Character.digit with radix 10 returns -1 for anything that is not a digit, so a negative
     * result becomes the exception; '7' gives 7, 'a' throws. Decimal digits from other Unicode
     * scripts also pass.
     */
    public static final int decimalDigitValue(char c) {
        int decimalValue = Character.digit((int) c, 10);
        if (decimalValue >= 0) {
            return decimalValue;
        }
        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }

    /**
     * Covers both Java whitespace and Unicode space characters, so a no-break space (U+00A0),
     * which isWhitespace rejects, still counts.
     */
    public static final boolean isWhitespaceOrSpace(char c) {
        if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive matching takes two steps: comparing upper-case forms handles most pairs,
     * and lower-casing those upper-case forms catches letters whose upper-case forms differ but
     * whose lower-case forms agree. 'a' and 'A' both become 'A' and match.
     */
    public static final boolean charEquals(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase1 = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        if (upperCase1 == upperCase2 || Character.toLowerCase(upperCase1) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts radixes 2 through 36 inclusive; 1 or 37 throw, with the valid range printed in the
     * message.
     */
    public static final void checkRadix(int radix) {
        if (new IntRange(2, 36).contains(radix)) {
            return;
        }
        throw new IllegalArgumentException(("radix " + radix + " was not in valid range " + new IntRange(2, 36)).toString());
    }

    /**
     * Rejects zero and negative levels; 1 is the smallest accepted value.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            String message = Texts.concat("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /**
     * Returns the value inside a Wrapper, falling back to the object itself when it is not a
     * Wrapper or the wrapped value is null, so a null wrapped value never replaces the wrapper.
     */
    public static final Object unwrapSelected(Object obj) {
        Wrapper wrapper;
        if (obj instanceof Wrapper) {
            wrapper = (Wrapper) obj;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            Object value = wrapper.value;
            return value == null ? obj : value;
        }
        return obj;
    }

    /**
     * With mask 3 both arguments are ignored, and the coroutine launches in the scope's own
     * context with DEFAULT. With mask 0 and startMode 4 it launches UNDISPATCHED. A startMode
     * outside 1 to 4 fails on the array index.
     */
    public static Job startCoroutine(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int startMode, Function2 block, int mask) {
        // Bit 1 of the mask selects the empty context (the scope's own) and bit 2 selects start
        // mode 1. Mode 2 creates a lazy coroutine.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            startMode = 1;
        }
        // Modes count from 1 in CoroutineStart order: 1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED.
        return BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.values()[startMode - 1], block);
    }

    /**
     * Routes th to the context's CoroutineExceptionHandler, or to the library's global fallback
     * when the context has none.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, th);
    }

    /**
     * Suspending switch to coroutineContext; from compiled suspend code it may return the
     * COROUTINE_SUSPENDED marker instead of the result.
     */
    public static final Object withContextSuspend(CoroutineContext coroutineContext, Function2 function2, Continuation continuation) {
        return BuildersKt.withContext(coroutineContext, function2, continuation);
    }

    /**
     * Pass-through to the library's resume helper; the flag chooses between dispatched and
     * undispatched resumption.
     */
    public static final void dispatchResume(DispatchedTask task, Continuation continuation, boolean undispatched) {
        DispatchedTaskKt.resume(task, continuation, undispatched);
    }

    /**
     * Ignores the time argument and returns the same string for every input.
     */
    @Override
    public String formatTime(long time){
        return "log";
    }

    @Override
    public boolean isBlocked(){
        return false;
    }

    @Override
    public void inject() {
    }

    /**
     * Reads the tag from the AdCacheManager singleton on each call, so every log helper below
     * picks up the current value.
     */
    public static String getDebugTag() {
        return AdCacheManager.getInstance().tag;
    }

    /**
     * Does nothing when the context holds no Job; otherwise the given exception is passed to the
     * Job as its cancellation cause.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Unlike cancelJob, a missing Job is an error here, reported with the context's string form.
     */
    public static final Job requireJob(CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    /**
     * A context with no Job counts as inactive, so this returns false rather than throwing.
     */
    public static final boolean isActiveJob(CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null && job.isActive()) {
            return true;
        }
        return false;
    }

    /**
     * True only when ro.build.version.emui contains "EmotionUI_3.0" or "EmotionUI_3.1", or equals
     * "EmotionUI 3". An empty or unreadable property gives false.
     */
    public static boolean isEmui() {
        String emuiVersion;
        boolean isVersion3 = false;
        if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            emuiVersion = getSystemProperty("ro.build.version.emui");
        } else {
            emuiVersion = "";
        }
        if (emuiVersion.contains("EmotionUI_3.0")) {
            return true;
        }
        String emuiVersionAgain = !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) ? getSystemProperty("ro.build.version.emui") : "";
        if ("EmotionUI 3".equals(emuiVersionAgain) || emuiVersionAgain.contains("EmotionUI_3.1")) {
            isVersion3 = true;
        }
        return isVersion3;
    }

    /**
     * The display id is used only if it contains "flyme" in any letter case. One character then
     * serves as the major version: index 9 when the id contains "os", index 6 otherwise. A digit
     * of 4 or more gives true, and a non-digit there gives a NumberFormatException and false.
     */
    public static boolean isFlyme() {
        String displayId = getSystemProperty("ro.build.display.id");
        String flymeDisplayId = "";
        if (displayId.toLowerCase().contains("flyme")) {
            flymeDisplayId = getSystemProperty("ro.build.display.id");
        }
        boolean isEmpty = flymeDisplayId.isEmpty();
        boolean atLeast4 = false;
        if (isEmpty) {
            return false;
        }
        try {
            String lowerCase = flymeDisplayId.toLowerCase();
            int version = Integer.valueOf((lowerCase.contains("os") ? flymeDisplayId.substring(9, 10) : flymeDisplayId.substring(6, 7))).intValue();
            if (version >= 4) {
                atLeast4 = true;
            }
            return atLeast4;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Drops the first character and parses the rest, so "V12" gives 12 and true, "V5" gives false,
     * and "V12.5" fails to parse and gives false. An empty property returns false before any
     * parsing.
     */
    public static boolean isMiui() {
        String miuiVersion;
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            miuiVersion = getSystemProperty("ro.miui.ui.version.name");
        } else {
            miuiVersion = "";
        }
        if (miuiVersion.isEmpty()) {
            return false;
        }
        try {
            if (Integer.valueOf(miuiVersion.substring(1)).intValue() >= 6) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * BackendUrl.apply rewrites the base url first. The query combines cached device parameters,
     * per-call values and a vc signature. Entries with null values are dropped, and order follows
     * HashMap iteration, so callers must not rely on parameter order.
     */
    public static String buildSignedUrl(Context context, String url) {
        url = BackendUrl.apply(url);
        HashMap<String, String> map;
        HashMap<String, String> hashMap;
        // Device and app parameters are collected once and cached
        synchronized (ResUtilsCache.class) {
            // The shared map is filled in place and ready is set last, all inside the lock, so a
            // concurrent caller waits rather than seeing a half-filled map. Later calls skip these
            // lookups, so the context passed on the first call decides these values.
            if (ResUtilsCache.ready) {
                map = ResUtilsCache.params;
            } else {
                hashMap = ResUtilsCache.params;
                hashMap.put("pkg", context.getPackageName());
                hashMap.put("os", "android");
                hashMap.put("model", Build.MODEL);
                hashMap.put("vendor", Build.MANUFACTURER);
                hashMap.put("sysv", String.valueOf(Build.VERSION.SDK_INT));
                hashMap.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                hashMap.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                // "v" stays -1 when the package lookup fails.
                int versionCode = -1;
                try {
                    versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception ignored) {
                }
                hashMap.put("v", String.valueOf(versionCode));
                // A null or empty versionName becomes "", and that value also feeds the signature
                // below.
                String versionNameOrEmpty = "";
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName != null && versionName.length() > 0) {
                        versionNameOrEmpty = versionName;
                    }
                } catch (Exception ignored) {
                }
                hashMap.put("vn", versionNameOrEmpty);
                // "ct" is "1" only when the primary ABI is among the device's 64-bit ABIs; on a
                // 32-bit-only device that list is empty and "ct" stays "0".
                List supported64BitAbis = Arrays.asList(Build.SUPPORTED_64_BIT_ABIS);
                String is64BitAbi = "0";
                if (supported64BitAbis.contains(Build.CPU_ABI)) {
                    is64BitAbi = "1";
                }
                hashMap.put("ct", is64BitAbi);
                // Without an app_channel entry, getString yields null and the "channel" entry is
                // skipped later when the query is built.
                String channel = "";
                try {
                    Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    if (metaData != null) {
                        channel = metaData.getString("app_channel");
                    }
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
                hashMap.put("channel", channel);
                map = hashMap;
                // tkid is the time of the first call, stored through NetworkPrefs and reused while
                // a stored value is present.
                if (TextUtils.isEmpty(NetworkPrefs.getInstance(context).getStoredId())) {
                    NetworkPrefs.getInstance(context).setStoredId("" + System.currentTimeMillis());
                }
                map.put("tkid", NetworkPrefs.getInstance(context).getStoredId());
                ResUtilsCache.ready = true;
            }
        }
        // A fresh map per call keeps the per-request entries below out of the shared cache.
        HashMap params = new HashMap();
        if (map != null) {
            params.putAll(map);
        }
        // ts is the current time in milliseconds and is also part of the signed text.
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        String simOperator = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            int simState = telephonyManager.getSimState();
            // The operator code is only read when the SIM is ready, and otherwise "op" is left out.
            if (TelephonyManager.SIM_STATE_READY == simState) {
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Exception e3) {
        }
        if (!TextUtils.isEmpty(simOperator)) {
            params.put("op", simOperator);
        }
        // auty carries the auth type encrypted to hex. An empty type sends an empty value, and if
        // encryption throws, the plain value is sent behind a fixed prefix.
        String authType = AuthProvider.getAuthType(context);
        try {
            if (TextUtils.isEmpty(authType)) {
                params.put("auty", "");
            } else {
                params.put("auty", AesHexEncryptor.encryptToHex(authType));
            }
        } catch (Exception e5) {
            params.put("auty", "0000oooo-" + authType);
        }
        String token = DeviceIdHelper.getOrCreateId(context);
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        // lang and locale both get only the language code, such as "en" for an en_US default
        // locale.
        params.put("lang", Locale.getDefault().getLanguage());
        params.put("locale", Locale.getDefault().getLanguage());
        // For a mobile connection the subtype name, such as "LTE", replaces "mobile"; other types
        // are sent as reported. With no active network or on any exception, "net" is left out.
        String networkType = "";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                String typeName = activeNetworkInfo.getTypeName();
                if ("mobile".equals(typeName.toLowerCase(Locale.ROOT))) {
                    typeName = activeNetworkInfo.getSubtypeName();
                }
                networkType = typeName;
            }
        } catch (Exception e6) {
        }
        if (!TextUtils.isEmpty(networkType)) {
            params.put("net", networkType);
        }
        // The text to sign is token, pkg, vn and lang appended in that order, then handed with ts
        // and a fixed key to UiHelpers.appendTwo. A missing token is appended as the text "null",
        // which StringBuilder does for a null String.
        String signature = UiHelpers.appendTwo(new StringBuilder().append((String) params.get("token")).append((String) params.get("pkg")).append((String) params.get("vn")).append((String) params.get("lang")), (String) params.get("ts"), "SIGNING_KEY_PLACEHOLDER");
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(signature.getBytes(Charset.forName("UTF-8")));
            byte[] digest = md5.digest();
            StringBuilder builder = new StringBuilder();
            // OR-ing with -256 sets the upper 24 bits, so toHexString yields eight characters and
            // substring(6) keeps the last two as a zero-padded byte. 0x0A becomes "ffffff0a", then
            // "0a"; the 16 digest bytes give 32 hex characters.
            for (byte b : digest) {
                builder.append(Integer.toHexString((b & 255) | -256).substring(6));
            }
            signature = builder.toString();
        } catch (NoSuchAlgorithmException e8) {
            // Without MD5 the signature falls back to the decimal hashCode of the unsigned text.
            signature = String.valueOf(signature.hashCode());
        }
        params.put("vc", signature);
        params.put("ptype", "wz");
        try {
            // The supplier call sits in the outer try, so a throwing supplier leaves "oema" out
            // entirely. An encryption failure in the inner try still sends the prefixed plain
            // value.
            String suppliedToken = RewardReporter.getInstance().tokenSupplier.invoke();
            try {
                if (TextUtils.isEmpty(suppliedToken)) {
                    params.put("oema", "");
                } else {
                    params.put("oema", AesHexEncryptor.encryptToHex(suppliedToken));
                }
            } catch (Exception e9) {
                params.put("oema", "0000oooo-" + suppliedToken);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        // Each written entry adds an encoded key, "=", its encoded value and a trailing "&".
        StringBuilder urlBuilder = StringBuilders.join(url, "?");
        StringBuilder query = new StringBuilder();
        for(Object entry : params.entrySet()) {
            Map.Entry entry2 = (Map.Entry) entry;
            try {
                if (entry2.getKey() != null && entry2.getValue() != null) {
                    String encodedValue = URLEncoder.encode((String) entry2.getValue(), "UTF-8");
                    query.append(URLEncoder.encode((String) entry2.getKey(), "UTF-8"));
                    query.append("=");
                    query.append(encodedValue);
                    query.append("&");
                }
            } catch (UnsupportedEncodingException e11) {
            }
        }
        // Cuts the last "&". At least one entry is always written, because ts, lang, locale, vc
        // and ptype are never null and UTF-8 is always supported.
        return urlBuilder.append(query.substring(0, query.length() - 1)).toString();
    }

    /**
     * Reflects on the hidden android.os.SystemProperties class and passes "" as the default. The
     * receiver argument is ignored because get is static. Any failure is printed and also returns
     * "", so callers treat "" as unknown.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, ""});
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final LazyImpl newSafeLazy(Function0 function0) {
        Assertions.checkNotNullParameter(function0, "initializer");
        return new LazyImpl(function0);
    }

    /**
     * The mode is fixed at 3, and LazyMode.values turns it into a case number: cases 0, 1 and 2
     * pick LazyImpl, SafePublicationLazyImpl and UnsafeLazyImpl, and any other case throws
     * RenderException.
     */
    public static final Lazy lazyValue(Function0 function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(3, "mode");
        Assertions.checkNotNullParameter(function0, "initializer");
        switch (LazyMode.values(3)) {
            case 0:
                return new LazyImpl(function0);
            case 1:
                return new SafePublicationLazyImpl(function0);
            case 2:
                return new UnsafeLazyImpl(function0);
            default:
                throw new RenderException();
        }
    }

    /**
     * Unlike isActiveJob, a context without a Job counts as active here and returns normally; only
     * a present, inactive Job throws its cancellation exception.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Cancels with no cause, then joins. If join completes without suspending, Unit is returned;
     * otherwise the COROUTINE_SUSPENDED marker goes back, so the caller suspends until the Job
     * finishes.
     */
    public static final Object cancelAndJoin(Job job, Continuation continuation) {
        job.cancel(null);
        Object join = job.join(continuation);
        if (join != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return join;
    }

    public static final CancellableContinuationImpl getOrCreateState(Continuation continuation) {
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An extension is kept only when the last period follows the last slash and at most four
     * characters come after it, since the test is period + 6 > length. For "a/b.jpeg" (length 8,
     * period at 3), 9 > 8 keeps "jpeg". For "notes.backup1" (length 13, period at 5), 11 > 13
     * fails, so there is no extension. A kept extension is rejoined to the base name from
     * ArrayUtils.removeSuffix with a period.
     */
    public static String normalizeFileName(String fileName) {
        String extension = "";
        int lastIndexOfPeriod = fileName.lastIndexOf('.');
        int lastIndexOfSlash = fileName.lastIndexOf('/');
        if (lastIndexOfPeriod != -1 && lastIndexOfPeriod > lastIndexOfSlash && lastIndexOfPeriod + 2 + 4 > fileName.length()) {
            extension = fileName.substring(lastIndexOfPeriod + 1, fileName.length());
        }
        String baseName = ArrayUtils.removeSuffix(fileName);
        return !TextUtils.isEmpty(extension) ? BuilderUtils.appendThreeStrings(new StringBuilder(), baseName, ".", extension) : baseName;
    }

    /**
     * Matches only content URIs whose authority is exactly "media"; null, file URIs and other
     * providers give false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Like the other log helpers, it sets the debug tag just before logging and catches any
     * Throwable, so a logging failure is only printed and never reaches the caller.
     */
    public static void logDebug(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            BYLog.d(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logDev(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            BYLog.dev(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logError(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            // Adds the "[H] " prefix, which logErrorRaw leaves off.
            BYLog.e("[H] " + message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logErrorRaw(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            BYLog.e(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs at debug level through logDebug with the "[H] " prefix.
     */
    public static void logInfoTagged(String message) {
        logDebug("[H] " + message);
    }

    public static void logInfo(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            BYLog.i(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path as logInfoTagged, but with a "[MAX] " prefix.
     */
    public static void logMax(String message) {
        logDebug("[MAX] " + message);
    }

    public static void logWarn(String message) {
        try {
            BYBasicSDK.setDebugTag(getDebugTag());
            BYLog.w(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options2 options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferWrapper.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is only logged at debug level and is reported as false.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public void onSuccess(@NonNull LifecycleCallback callback) {
        callback.onClose();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onFailure(@NonNull LifecycleCallback callback) {
    }

    @Override
    public void removeListener(@NonNull LifecycleListener lifecycleListener) {
    }

    /**
     * A listener is started as soon as it is added and is never stored, so removeListener has
     * nothing to undo.
     */
    @Override
    public void addListener(@NonNull LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }

    static {
        // Runs once at class load, before any static method can read these fields.
        NO_DECISION = new AngleBracketString("NO_DECISION");
        RESUME_TOKEN = new AngleBracketString("RESUME_TOKEN");
        COMPLETING_ALREADY = new AngleBracketString("COMPLETING_ALREADY");
        COMPLETING_WAITING_CHILDREN = new AngleBracketString("COMPLETING_WAITING_CHILDREN");
        COMPLETING_RETRY = new AngleBracketString("COMPLETING_RETRY");
        TOO_LATE_TO_CANCEL = new AngleBracketString("TOO_LATE_TO_CANCEL");
        SEALED = new AngleBracketString("SEALED");
        FALSE_BOX = new ActivationState(false);
        TRUE_BOX = new ActivationState(true);
    }
}
