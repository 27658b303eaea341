/*
 * Builds analytics events as JSON objects and sends them through one lazily created singleton.
 * Each static report method fills a fresh JSONObject with fields keyed by the string constants
 * below, then passes it with an event key to reportJson. reportJson adds the shared user
 * properties and a set of progress figures from PreferManager, and forwards the result to
 * ReportHelper.report only while SettingsStore.isFirstRun() returns true. Nearly every method
 * first asks PatchProxy whether a loaded patch handles the call and returns early if so.
 * reportConceal replays privacy-popup counters stored in SettingsStore as repeated events and then
 * clears them.
 */
package com.ad.report;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import app.ui.AdStatsReporter;
import app.ui.AppSettings;
import app.ui.LabelConstants;
import app.ui.ReportHelper;
import app.ui.SettingsStore;
import app.ui.ThreadPools;
import app.ui.XorCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-event state. Apart from the shared userPropertyMap, each report builds its own
 * payload, so calls do not depend on each other except through that map and the SettingsStore
 * counters.
 */
public class StatsReportHelper {

    /**
     * The redirect that PatchProxy.proxy consults. Every method except getInstance(Context) and
     * the constructor passes it in. When the returned result has isSupported set, the method
     * returns the patch's result, or simply returns if it is void, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "StatsReportHelper";
    // 广告失败key
    public static final String FREE_AD_ONE_SHOW_FAIL = XorCipher.xorTransform("", "");
    public static final String FREE_AD_TWO_SHOW_FAIL = XorCipher.xorTransform("", "");
    public static final String KEY_REWARD_FAIL = XorCipher.xorTransform("", "");

    public static final String ANSWER_RIGHT_RED = XorCipher.xorTransform("", "");

    /**
     * These constants are built once when the class initialises and play two roles. Some are event
     * keys passed to reportJson, such as KEY_SHOW, KEY_CLICK, CASHRED or KEY_ALIVE_REPORT. Others
     * are field names inside a payload, such as PAGE, ACTION, FEATURE or FROM. KEY_SHOW and
     * KEY_CLICK are also used as field values, in reportAnimationPage, reportHomeReceiver and
     * realConcealReport.
     */
    public static final String KEY_SHOW = XorCipher.xorTransform("", "");
    public static final String KEY_CLICK = XorCipher.xorTransform("", "");
    public static final String PAGE = XorCipher.xorTransform("", "");
    public static final String ACTION = XorCipher.xorTransform("", "");
    public static final String FEATURE = XorCipher.xorTransform("", "");
    public static final String REMAIN_PIN = XorCipher.xorTransform("", "");
    public static final String SUCCESS = XorCipher.xorTransform("", "");
    public static final String wx_li = XorCipher.xorTransform("", "");
    public static final String LOADING_PAGE = XorCipher.xorTransform("", "");
    public static final String PRIVACY_POPUP = XorCipher.xorTransform("", "");
    public static final String PRIVACY_POPUP_2 = XorCipher.xorTransform("", "");
    public static final String CLICK_YES = XorCipher.xorTransform("", "");
    public static final String CLICK_NO = XorCipher.xorTransform("", "");
    public static final String CLICK_USER_AGREEMENT = XorCipher.xorTransform("", "");
    public static final String CLICK_PRIVACY_POLICY = XorCipher.xorTransform("", "");

    public static final String ANSWER_RIGHT = XorCipher.xorTransform("", "");
    public static final String ANSWER_ERROR = XorCipher.xorTransform("", "");
    public static final String KEY_ANSWER = XorCipher.xorTransform("", "");

    public static final String CASHRED = XorCipher.xorTransform("", "");
    public static final String CHARGINGRED_ID = XorCipher.xorTransform("", "");
    public static final String CHECKIN = XorCipher.xorTransform("", "");
    public static final String LOG_OUT = XorCipher.xorTransform("", "");
    public static final String NOTIFICATION_CZ = XorCipher.xorTransform("", "");

    public static final String RESULT = XorCipher.xorTransform("", "");
    public static final String WECHAT_LOGIN = XorCipher.xorTransform("", "");
    public static final String LOGIN = XorCipher.xorTransform("", "");
    public static final String SERVER_LOGIN = XorCipher.xorTransform("", "");
    public static final String FAILED = XorCipher.xorTransform("", "");

    public static final String FROM = XorCipher.xorTransform("", "");
    public static final String SPLASH_PAGE = XorCipher.xorTransform("", "");
    public static final String KEY_ALIVE_REPORT = XorCipher.xorTransform("", "");
    public static final String KEY_APP_LAUNCH_TIMES = XorCipher.xorTransform("", "");
    public static final String KEY_APP_ALIVE_TIME = XorCipher.xorTransform("", "");
    public static final String KEY_APP_ELAPSE_TIME = XorCipher.xorTransform("", "");

    public static final String FROM_PAGE = XorCipher.xorTransform("", "");
    public static final String KEY_ACTION = XorCipher.xorTransform("", "");
    public static final String KEY_ANIMATION_PAGE = XorCipher.xorTransform("", "");
    public static final String KEY_PAGE_RESULT = XorCipher.xorTransform("", "");

    public static final String RESULT_GUIDE_SHOW = XorCipher.xorTransform("", "");
    public static final String RESULT_CLICK = XorCipher.xorTransform("", "");
    public static final String HOME_RECEIVER = XorCipher.xorTransform("", "");
    public static final String HOME_RECEIVER_TIME = XorCipher.xorTransform("", "");
    public static final String KEY_COCOS_SAS = XorCipher.xorTransform("", "");
    public static final String BACK_SHOW_REDPKG = XorCipher.xorTransform("", "");
    public static final String BACK_SHOW_REDPKG_DIALOG = XorCipher.xorTransform("", "");

    public static final String GUIDE_BTN_OPEN = XorCipher.xorTransform("", "");

    /**
     * Filled only by setUserProperty and read by reportJson, which copies its current contents
     * into every event it sends. A key that is set again overwrites the earlier value; entries are
     * never removed here.
     */
    private static final Map<String, String> userPropertyMap = new HashMap<>();
    private static final boolean DEBUG = false;

    /**
     * Holds the application context taken in the constructor.
     */
    private Application mContext;
    /**
     * Shares sInstance with get(). Whichever of the two runs first creates the singleton, and the
     * context passed on any later call is ignored. It has no PatchProxy check.
     */
    @Deprecated
    public static StatsReportHelper getInstance(Context context) {
        // Creation is guarded by the class lock, so concurrent first calls from get() and
        // getInstance(Context) still produce only one instance.
        synchronized (StatsReportHelper.class) {
            if (sInstance == null) {
                sInstance = new StatsReportHelper(context);
            }
        }
        return sInstance;
    }

    /**
     * Returns the singleton and, on first use, creates it from
     * ActivityThread.currentApplication(). Callers therefore need no Context, but the application
     * object must already exist when this first runs.
     */
    public static StatsReportHelper get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 235, new Class[0], StatsReportHelper.class);
        if (result.isSupported) {
            return (StatsReportHelper) result.result;
        }
        synchronized (StatsReportHelper.class) {
            if (sInstance == null) {
                // Reads the running process's Application through the framework's ActivityThread
                // rather than through a caller-supplied context.
                Application application = ActivityThread.currentApplication();
                sInstance = new StatsReportHelper(application);
            }
        }
        return sInstance;
    }

    private static StatsReportHelper sInstance;

    /**
     * The constructor casts getApplicationContext() to Application, so the context passed in must
     * resolve to an Application instance.
     */
    private StatsReportHelper(Context context) {
        mContext = (Application) context.getApplicationContext();
    }

    /**
     * Sends one event. The caller's json object is modified in place: the user-property snapshot
     * and eight PreferManager figures are added before forwarding. Nothing is sent, and nothing is
     * added, unless isFirstRun() is true.
     */
    public void reportJson(String key, JSONObject json) {
        if (PatchProxy.proxy(new Object[]{key, json}, this, changeQuickRedirect, false, 238, new Class[]{String.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        SettingsStore settings = SettingsStore.getInstance();
        if (settings.isFirstRun()) {
            try {
                // new JSONObject(userPropertyMap) copies the map as it stands now, so later
                // setUserProperty calls do not change an event that has already been built.
                json.put(XorCipher.xorTransform("", ""), new JSONObject(userPropertyMap));
                json.put(XorCipher.xorTransform("", ""), PreferManager.getCurUserStage());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getCurAnswerErrorQuestionNum());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getCurAnswerRightQuestionNum());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getAmountBalloon());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getCurUserRedWithdrawRatio());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getTotalWithdrawAmount());
                json.put(XorCipher.xorTransform("", ""), PreferManager.getUserRealWdNum());
            } catch (JSONException e) {
            }
            // ReportHelper.report takes the payload first and the event key second, the reverse of
            // this method's own parameter order.
            ReportHelper.report(json, key);
        }
    }

    private boolean isReportPermitted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 236, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return AppSettings.getConfig().isReportEnabled();
    }

    /**
     * Sends an event whose payload holds only ACTION. A null action leaves ACTION out, because
     * org.json's put with a null value removes the key instead of storing it.
     */
    public static void commonReport(String key, String action) {
        if (PatchProxy.proxy(new Object[]{key, action}, null, changeQuickRedirect, true, 243, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(ACTION, action);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(key, json);
    }

    /**
     * Same as the two-argument form, with FEATURE added. realConcealReport calls this overload
     * with the popup constant as feature and the click or show constant as action.
     */
    public static void commonReport(String key, String feature, String action) {
        if (PatchProxy.proxy(new Object[]{key, feature, action}, null, changeQuickRedirect, true, 244, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, feature);
            json.put(ACTION, action);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(key, json);
    }

    /**
     * Unlike the other overloads, this one builds and sends the event on
     * ThreadPools.workerExecutor. It returns before the report is made, so callers cannot rely on
     * it having been sent. The anonymous Runnable has its own changeQuickRedirect field, so a
     * patch can intercept the background work separately from this method.
     */
    public static void commonReport(final String key, final String privacyPopup, final String action, final String clickYes) {
        if (PatchProxy.proxy(new Object[]{key, privacyPopup, action, clickYes}, null, changeQuickRedirect, true, 247, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ThreadPools.workerExecutor.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 263, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                JSONObject json2 = new JSONObject();
                try {
                    json2.put(XorCipher.xorTransform("", ""), privacyPopup);
                    json2.put(XorCipher.xorTransform("", ""), action);
                    json2.put(XorCipher.xorTransform("", ""), clickYes);
                } catch (JSONException e) {
                }
                StatsReportHelper.get().reportJson(key, json2);
            }
        });
    }

    /**
     * Sends FROM and RESULT under the given event key. As elsewhere, a null value simply leaves
     * its field out.
     */
    public static void commonReportResult(String key, String from, String result) {
        if (PatchProxy.proxy(new Object[]{key, from, result}, null, changeQuickRedirect, true, 248, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FROM, from);
            json.put(RESULT, result);
        } catch (JSONException e) {
        }

        StatsReportHelper.get().reportJson(key, json);
    }

    /**
     * Ignores the call if either key or value is null or empty. Otherwise the key is stored with a
     * fixed prefix prepended, and the entry appears in every event sent afterwards.
     */
    public static void setUserProperty(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 239, new Class[]{String.class, String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        userPropertyMap.put(XorCipher.xorTransform("", "") + key, value);
    }

    /**
     * FEATURE is written first and the map entries after it, so an entry whose key equals FEATURE
     * overwrites it. With a null or empty map, only FEATURE is sent.
     */
    public static void customReport(String key, String feature, Map<String, Object> map) {
        if (PatchProxy.proxy(new Object[]{key, feature, map}, null, changeQuickRedirect, true, 234, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, feature);
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // If one put throws, for example because a value is a non-finite Double, the
                    // loop stops and the remaining entries are not copied. The partial payload is
                    // still reported.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
        }

        StatsReportHelper.get().reportJson(key, json);
    }


    /**
     * Builds an ad event using field names and the event key taken from AdStatsReporter's instance
     * fields, so both the layout and the event name are defined there.
     */
    public static void reportAdNoneClose(String keyType, String adType, String unit) {
        if (PatchProxy.proxy(new Object[]{keyType, adType, unit}, null, changeQuickRedirect, true, 233, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdStatsReporter reporter = AdStatsReporter.getInstance();
        // Checks a second patch point belonging to AdStatsReporter. If a patch handles that one,
        // nothing further is done here and no event is sent from this method.
        if (!PatchProxy.proxy(new Object[]{keyType, adType, unit}, reporter, AdStatsReporter.changeQuickRedirect, false, 205, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            JSONObject json = new JSONObject();
            try {
                json.put(reporter.keyType, keyType);
                json.put(XorCipher.xorTransform("", ""), unit);
                json.put(reporter.adTypeKey, adType);
                // The label is derived from keyType through LabelConstants, so the same keyType
                // always carries the same label.
                json.put(reporter.labelKey, LabelConstants.getLabel(keyType));
            } catch (JSONException e) {
            }
            StatsReportHelper.get().reportJson(reporter.adNoneCloseEvent, json);
        }
    }

    /**
     * Delegates entirely to AdStatsReporter.reportAdState; no payload is built in this class.
     */
    public static void reportAdNotReady(String keyType, String adType) {
        if (PatchProxy.proxy(new Object[]{keyType, adType}, null, changeQuickRedirect, true, 232, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdStatsReporter.getInstance().reportAdState(keyType, adType);
    }

    /**
     * Both error fields are optional. A null or empty name or detail is omitted, so an event with
     * neither is sent with only the fields reportJson adds.
     */
    public static void freeInAdFailReport(String key, String keyErrorName, String keyErrorDetail) {
        if (PatchProxy.proxy(new Object[]{key, keyErrorName, keyErrorDetail}, null, changeQuickRedirect, true, 231, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(keyErrorName)) {
                json.put(XorCipher.xorTransform("", ""), keyErrorName);
            }
            if (!TextUtils.isEmpty(keyErrorDetail)) {
                json.put(XorCipher.xorTransform("", ""), keyErrorDetail);
            }
        } catch (JSONException e) {
        }
        // Obtains the singleton through the deprecated getInstance with IdiomApp.sInstance. If the
        // singleton already exists, that argument is not used.
        getInstance(IdiomApp.sInstance).reportJson(key, json);
    }

    /**
     * The passed key becomes the PAGE value of a KEY_SHOW event; it is not used as the event key.
     */
    public static void reportShow(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 241, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(PAGE, key);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(KEY_SHOW, json);
    }

    /**
     * The passed key becomes the ACTION value of a KEY_CLICK event.
     */
    public static void reportClick(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 242, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(ACTION, key);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(KEY_CLICK, json);
    }

    public static void reportAnswer(long answer, boolean isRight) {
        // PatchProxy takes arguments as objects, so the long is boxed and the boolean is passed as
        // a Byte holding 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Long(answer), new Byte(isRight ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 237, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(XorCipher.xorTransform("", ""), answer);
            json.put(XorCipher.xorTransform("", ""), isRight);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(KEY_ANSWER, json);
    }

    /**
     * Despite the parameter names, adId is stored under FEATURE, getText under ACTION and remarks
     * under FROM. The same layout is used by reportChargingRed, only with a different event key.
     */
    public static void reportCashRed(String adId, String getText, String remarks) {
        if (PatchProxy.proxy(new Object[]{adId, getText, remarks}, null, changeQuickRedirect, true, 251, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, adId);
            json.put(ACTION, getText);
            json.put(FROM, remarks);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(CASHRED, json);
    }

    /**
     * Identical payload to reportCashRed, sent under CHARGINGRED_ID instead of CASHRED.
     */
    public static void reportChargingRed(String adId, String getText, String remarks) {
        if (PatchProxy.proxy(new Object[]{adId, getText, remarks}, null, changeQuickRedirect, true, 249, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, adId);
            json.put(ACTION, getText);
            json.put(FROM, remarks);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(CHARGINGRED_ID, json);
    }

    /**
     * action and result are skipped only when null, so empty strings are still sent. This differs
     * from methods that use TextUtils.isEmpty. FEATURE is always written.
     */
    public static void reportCheckIn(String key, String action, String result) {
        if (PatchProxy.proxy(new Object[]{key, action, result}, null, changeQuickRedirect, true, 250, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, key);
            if (action != null) {
                json.put(ACTION, action);
            }
            if (result != null) {
                json.put(RESULT, result);
            }
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(CHECKIN, json);
    }

    /**
     * The flag is an int rather than a boolean, so the caller decides which numbers mean success.
     */
    public static void reportWxLoginSuccess(int isSuccess) {
        if (PatchProxy.proxy(new Object[]{new Integer(isSuccess)}, null, changeQuickRedirect, true, 252, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(SUCCESS, isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(wx_li, json);
    }

    /**
     * Same single-field payload as reportWxLoginSuccess, sent under LOG_OUT.
     */
    public static void reportAccountLogoutSuccess(int isSuccess) {
        if (PatchProxy.proxy(new Object[]{new Integer(isSuccess)}, null, changeQuickRedirect, true, 253, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(SUCCESS, isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(LOG_OUT, json);
    }

    /**
     * The event key comes from the caller, unlike the fixed keys of the other success reports.
     */
    public static void reportRedPkgWithdrawSuccess(String key, int isSuccess) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(isSuccess)}, null, changeQuickRedirect, true, 254, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(SUCCESS, isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(key, json);
    }

    /**
     * Sends three counters under KEY_ALIVE_REPORT. The values are written exactly as given, with
     * no unit conversion or range check.
     */
    public static void reportAppAliveTimes(int launchTimes, long aliveTime, long elapseTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(launchTimes), new Long(aliveTime), new Long(elapseTime)}, null, changeQuickRedirect, true, 255, new Class[]{Integer.TYPE, Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_APP_LAUNCH_TIMES, launchTimes);
            json.put(KEY_APP_ALIVE_TIME, aliveTime);
            json.put(KEY_APP_ELAPSE_TIME, elapseTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(KEY_ALIVE_REPORT, json);
    }

    /**
     * ACTION is always set to the KEY_SHOW constant itself, so every animation-page event records
     * a show action.
     */
    public static void reportAnimationPage(String fromName, String pagName) {
        if (PatchProxy.proxy(new Object[]{fromName, pagName}, null, changeQuickRedirect, true, 256, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FROM_PAGE, fromName);
            json.put(FEATURE, pagName);
            json.put(ACTION, KEY_SHOW);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(KEY_ANIMATION_PAGE, json);
    }

    /**
     * pkgType is stored under FEATURE and desc under FROM_PAGE.
     */
    public static void reportResultPageShow(String pkgType, String desc) {
        if (PatchProxy.proxy(new Object[]{pkgType, desc}, null, changeQuickRedirect, true, 257, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, pkgType);
            json.put(FROM_PAGE, desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatsReportHelper.get().reportJson(KEY_PAGE_RESULT, json);
    }

    /**
     * The time is stored as given under HOME_RECEIVER_TIME. ACTION is fixed to the KEY_CLICK
     * constant, from goes under FEATURE and pkgType under FROM.
     */
    public static void reportHomeReceiver(long time, String from, String pkgType) {
        if (PatchProxy.proxy(new Object[]{new Long(time), from, pkgType}, null, changeQuickRedirect, true, 258, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(HOME_RECEIVER_TIME, time);
            json.put(ACTION, KEY_CLICK);
            json.put(FEATURE, from);
            json.put(FROM, pkgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatsReportHelper.get().reportJson(HOME_RECEIVER, json);
    }

    /**
     * Only the caller's name is sent, under FEATURE. The event key distinguishes this from the
     * click variant below.
     */
    public static void reportResultPageGuideShow(String fromName) {
        if (PatchProxy.proxy(new Object[]{fromName}, null, changeQuickRedirect, true, 259, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, fromName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(RESULT_GUIDE_SHOW, json);
    }

    /**
     * Same payload as reportResultPageGuideShow, sent under RESULT_CLICK.
     */
    public static void reportResultPageGuideClick(String fromName) {
        if (PatchProxy.proxy(new Object[]{fromName}, null, changeQuickRedirect, true, 260, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, fromName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(RESULT_CLICK, json);
    }

    // Reports the stored privacy popup event of the given type `value` times, then clears its counter.
    private static void realConcealReport(int type, int value) {
        // For a value of zero or less, nothing is reported and the counter is left as it is.
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(value)}, null, changeQuickRedirect, true, 262, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (value > 0) {
            Pair<String, String> privacyPopup;
            // Types 1 to 9 each map to a popup constant and an action constant. Type 0 and any
            // other value fall through to the default pair of PRIVACY_POPUP and KEY_SHOW.
            switch (type) {
                case 1:
                    privacyPopup = new Pair<>(PRIVACY_POPUP, CLICK_YES);
                    break;
                case 2:
                    privacyPopup = new Pair<>(PRIVACY_POPUP, CLICK_NO);
                    break;
                case 3:
                    privacyPopup = new Pair<>(PRIVACY_POPUP_2, KEY_SHOW);
                    break;
                case 4:
                    privacyPopup = new Pair<>(PRIVACY_POPUP_2, CLICK_YES);
                    break;
                case 5:
                    privacyPopup = new Pair<>(PRIVACY_POPUP_2, CLICK_NO);
                    break;
                case 6:
                    privacyPopup = new Pair<>(PRIVACY_POPUP, CLICK_USER_AGREEMENT);
                    break;
                case 7:
                    privacyPopup = new Pair<>(PRIVACY_POPUP, CLICK_PRIVACY_POLICY);
                    break;
                case 8:
                    privacyPopup = new Pair<>(PRIVACY_POPUP_2, CLICK_USER_AGREEMENT);
                    break;
                case 9:
                    privacyPopup = new Pair<>(PRIVACY_POPUP_2, CLICK_PRIVACY_POLICY);
                    break;
                default:
                    privacyPopup = new Pair<>(PRIVACY_POPUP, KEY_SHOW);
                    break;
            }
            // Each repetition is a separate call to the three-argument commonReport. For example,
            // type 2 with a value of 3 sends three events under LOADING_PAGE with FEATURE set to
            // PRIVACY_POPUP and ACTION set to CLICK_NO, then calls setPageCount(0).
            for (int index = 0; index < value; index++) {
                commonReport(LOADING_PAGE, (String) privacyPopup.first, (String) privacyPopup.second);
            }
            // The counter is reset after the loop, whether or not reportJson actually forwarded
            // the events. These setter and type pairs must match the getters that reportConceal
            // uses for each type.
            switch (type) {
                case 1:
                    SettingsStore.getInstance().setVolume(0);
                    return;
                case 2:
                    SettingsStore.getInstance().setPageCount(0);
                    return;
                case 3:
                    SettingsStore.getInstance().setFontSize(0);
                    return;
                case 4:
                    SettingsStore.getInstance().setZoomLevel(0);
                    return;
                case 5:
                    SettingsStore.getInstance().setBrightness(0);
                    return;
                case 6:
                    SettingsStore.getInstance().setTextSize(0);
                    return;
                case 7:
                    SettingsStore.getInstance().setRotation(0);
                    return;
                case 8:
                    SettingsStore.getInstance().setStartCount(0);
                    return;
                case 9:
                    SettingsStore.getInstance().setSortOrder(0);
                    return;
                default:
                    SettingsStore.getInstance().setThemeIndex(0);
                    return;
            }
        }
    }

    /**
     * Replays two groups of counters, each guarded by its own stored boolean. The first group
     * covers types 0, 1, 2, 6 and 7, the second covers types 3, 4, 5, 8 and 9, so each type from 0
     * to 9 appears exactly once.
     */
    public static void reportConceal() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SettingsStore storeThemeAndColor = SettingsStore.getInstance();
        // The flag is read through SettingsStore's own patch point when a patch handles it.
        // Otherwise it is read directly from prefs, defaulting to false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], storeThemeAndColor, SettingsStore.changeQuickRedirect, false, 4216, new Class[0], Boolean.TYPE);
        if (result.isSupported ? ((Boolean) result.result).booleanValue()
                : storeThemeAndColor.prefs.getBoolean(SettingsStore.KEY_NIGHT_MODE, false)) {
            // The flag is cleared before the counters are read and replayed.
            SettingsStore.getInstance().setNightMode(false);
            // All five counters are read before any reset. Each realConcealReport call then clears
            // only its own counter, so the order of the calls does not change the counts sent.
            int themeValue = SettingsStore.getInstance().getThemeIndex();
            int volumeValue = SettingsStore.getInstance().getVolume();
            int numberValue = SettingsStore.getInstance().getPageCount();
            int textSizeValue = SettingsStore.getInstance().getTextSize();
            int rotationVlaue = SettingsStore.getInstance().getRotation();
            realConcealReport(0, themeValue);
            realConcealReport(1, volumeValue);
            realConcealReport(2, numberValue);
            realConcealReport(6, textSizeValue);
            realConcealReport(7, rotationVlaue);
        }
        SettingsStore storeThemeAndColor1 = SettingsStore.getInstance();
        PatchProxyResult result1 = PatchProxy.proxy(new Object[0], storeThemeAndColor1, SettingsStore.changeQuickRedirect, false, 4218, new Class[0], Boolean.TYPE);
        // This second group is controlled by KEY_DARK_MODE and is checked independently, so both
        // groups can be replayed in one call.
        if (result1.isSupported ? ((Boolean) result1.result).booleanValue()
                : storeThemeAndColor1.prefs.getBoolean(SettingsStore.KEY_DARK_MODE, false)) {
            // This block also calls setNightMode(false), the same setter used by the first group.
            SettingsStore.getInstance().setNightMode(false);
            int sizeValue = SettingsStore.getInstance().getFontSize();
            int valueValue = SettingsStore.getInstance().getZoomLevel();
            int brineValue = SettingsStore.getInstance().getBrightness();
            int coutValue = SettingsStore.getInstance().getStartCount();
            int valueValue1 = SettingsStore.getInstance().getSortOrder();
            // Mirrors the first group: each counter is replayed as events and then zeroed by its
            // setter inside realConcealReport.
            realConcealReport(3, sizeValue);
            realConcealReport(4, valueValue);
            realConcealReport(5, brineValue);
            realConcealReport(8, coutValue);
            realConcealReport(9, valueValue1);
        }
    }

    /**
     * loginType is the event key. status goes under FEATURE and fromName under ACTION. failNum and
     * desc are added only when non-empty.
     */
    public static void reportLogin(String loginType, String status, String fromName, String failNum, String desc) {
        if (PatchProxy.proxy(new Object[]{loginType, status, fromName, failNum, desc}, null, changeQuickRedirect, true, 246, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(FEATURE, status);
            json.put(ACTION, fromName);
            if (!TextUtils.isEmpty(failNum)) {
                json.put(XorCipher.xorTransform("", ""), failNum);
            }
            if (!TextUtils.isEmpty(desc)) {
                json.put(XorCipher.xorTransform("", ""), desc);
            }
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(loginType, json);
    }

    /**
     * Only ACTION is written without a check, and a null action is dropped by put anyway. feature,
     * from and remainPin are included only when non-empty.
     */
    public static void commonReportWithRemainPin(String key, String feature, String from, String action, String remainPin) {
        if (PatchProxy.proxy(new Object[]{key, feature, from, action, remainPin}, null, changeQuickRedirect, true, 245, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(feature)) {
                json.put(FEATURE, feature);
            }
            if (!TextUtils.isEmpty(from)) {
                json.put(FROM, from);
            }
            json.put(ACTION, action);
            if (!TextUtils.isEmpty(remainPin)) {
                json.put(REMAIN_PIN, remainPin);
            }
        } catch (JSONException e) {
        }
        // This call runs before reportJson and regardless of whether the event is forwarded. It
        // receives the raw key, feature and action, not the payload.
        RuntimeBridge.resetCocosRewardDialogFailureCountForSmallClaim(key, feature, action);
        StatsReportHelper.get().reportJson(key, json);
    }

    /**
     * adId is stored under ACTION and getText under FROM. The payload carries mergeValue,
     * coinValue and their difference.
     */
    public static void reportCocosSas(String adId, String getText, int coinValue, int mergeValue, String finishText) {
        if (PatchProxy.proxy(new Object[]{adId, getText, new Integer(coinValue), new Integer(mergeValue), finishText}, null, changeQuickRedirect, true, 240, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(ACTION, adId);
            json.put(FROM, getText);
            json.put(XorCipher.xorTransform("", ""), mergeValue);
            json.put(XorCipher.xorTransform("", ""), coinValue);
            // The difference is clamped at zero. For example, a merge of 120 and coin of 50 gives
            // 70, while a merge of 30 and coin of 50 gives 0 instead of -20.
            json.put(XorCipher.xorTransform("", ""), Math.max(0, mergeValue - coinValue));
            // This field is a fixed constant, the same on every event, not one of the parameters.
            json.put(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            json.put(XorCipher.xorTransform("", ""), finishText);
        } catch (JSONException e) {
        }

        StatsReportHelper.get().reportJson(KEY_COCOS_SAS, json);
    }

}
