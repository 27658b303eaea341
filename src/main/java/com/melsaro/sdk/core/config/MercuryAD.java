package com.melsaro.sdk.core.config;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.solraren.sdk.basic.BYBasicSDK;
import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.splash.SplashShakeClickType;

import java.util.HashMap;

import app.ui.AppUtils;
import app.ui.AdCacheManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AD  全局设置
 */
@Keep
public class MercuryAD {
    /**
     * 设置开屏背景色
     *
     * @param color 背景色
     */
    public static void setSplashBackgroundColor(@ColorInt int color) {
        // The value is an ARGB colour int (@ColorInt), not a resource id, and is stored as given.
        AdCacheManager.getInstance().splashBgColor = color;
    }

    /**
     * 设置开屏倒计时时长，限制在 3 到 10 秒之间
     *
     * @param second 倒计时时长
     */
    public static void setSplashCountDownDuration(int second) {
        // Out-of-range values are clamped and logged rather than rejected: 1 becomes 3, 15 becomes
        // 10, and 5 is kept.
        int min = 3, max = 10;
        if (second < min) {
            second = min;
            AppUtils.logInfo("[setSplashCountDownDuration] 最低倒计时时长限制为" + min + "s");
        } else if (second > max) {
            second = max;
            AppUtils.logInfo("[setSplashCountDownDuration] 最大倒计时时长限制为" + max + "s");
        }
        AdCacheManager.getInstance().configuredWaitSec = second;
    }

    /**
     * 设置开屏 logo 显示的临界高度，需大于 0
     *
     * @param ratio 临界高度值
     */
    public static void setSplashLogoShowCriticalDP(int ratio) {
        // Zero or negative values are logged and ignored.
        if (ratio <= 0) {
            AppUtils.logInfo("setSplashLogoShowCriticalDP 高度值需大于0");
            return;
        }
        AdCacheManager.getInstance();
    }

    /**
     * 设置 video 缓存 超时时间
     */
    public static void setVideoTimeOut(int second) {
        // Stored as given, with no range check.
        AdCacheManager.getInstance().videoTimeOut = second;
    }


    /**
     * 禁绝 bootID
     * <p>
     * Disable the use of bootID
     */
    public static void disableBootID() {
        // Any Throwable from the basic SDK is caught and printed, so this call never throws to the
        // caller.
        try {
            BYBasicSDK.disableBootID();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * @deprecated
     * 替换为<code>disableShake</code>
     * Disable sensor when shaking
     * <p>
     * 禁绝摇一摇
     */
    @Deprecated
    public static void disableSensor() {
        try {
            // Shares the flag with disableShake, so a later disableShake(false) undoes this.
            AdCacheManager.getInstance().disableShake = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 是否屏蔽摇一摇
     *
     * @param disAble true 屏蔽摇一摇
     */
    public static void disableShake(boolean disAble) {
        try {
            // A true or false value always overwrites the flag; only disabling is logged.
            AdCacheManager.getInstance().disableShake = disAble;
            if (disAble) {
                AppUtils.logInfo("已屏蔽摇一摇");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁止 第三 Web 信息初始化
     * <p>
     * Disable third -party Web information initialization
     */
    public static void disableWebInit(boolean b) {
        AdCacheManager.getInstance().webInitDisabled = b;
    }

    /**
     * 是否启用安装广播接收
     *
     * @param state true 启用
     */
    public static void enableInstallReceiver(boolean state) {
        AdCacheManager.getInstance().packageReceiverEnabled = state;
    }


    /**
     * 是否启用 JNI 调用
     * <p>
     * Whether to enable JNI calls
     */
    public static void enableJNICall(boolean enable) {
        try {
            BYBasicSDK.enableJNICall(enable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * @deprecated
     * 不再生效
     */
    @Deprecated
    public static void enableMD5UserInf(boolean state) {
    }

    /**
     * 设置 是否追踪 广告状态
     *
     * @param state true  追踪广告状态
     */
    public static void enableTrackAD(boolean state) {
        AdCacheManager.getInstance().trackEnabled = state;
    }

    /**
     * Get OAID
     * <p>
     * 获取 OAID
     *
     * @param context Application Context
     */
    public static String getOAID(Context context) {
        // The context argument is not used; the value comes from BYDevice.
        return BYDevice.getOaidValue();
    }

    /**
     * 读取 SDK 版本
     * <p>
     * Get SDK version
     *
     * @return sdkVersion
     */
    public static String getVersion() {
        // A fixed string returned without any lookup.
        return "4.7.2";
    }

    /**
     * 初始化 自定义转化 属性
     */
    public static void initCustom(HashMap<String, String> hashMap) {
        // The caller's map reference is stored without a copy, so later changes to it are visible
        // here; null is stored too.
        AdCacheManager.getInstance().stringParams = hashMap;
    }

    /**
     * 初始化 自定义json 数组转化 属性
     */
    public static void initJsonArrCustom(HashMap<String, JSONArray> hashMap) {
        AdCacheManager.getInstance().arrayParams = hashMap;
    }

    /**
     * 初始化 自定义json 转化 属性
     */
    public static void initJsonCustom(HashMap<String, JSONObject> hashMap) {
        AdCacheManager.getInstance().jsonParams = hashMap;
    }


    /**
     * SDK 初始化
     */
    public static void initSDK(Context context, String appId, String appKey) {
        // Id and key are stored before the config is built. Any failure in these steps is only
        // printed, so initSDK never throws.
        try {
            setAppId(appId);
            setAppKey(appKey);
            new AdConfig.Builder(context).build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏页、首页是否在 同一个 activity 中
     *
     * @param state true 同一个 activity
     */
    public static void isSplashAndHomeInSameActivity(boolean state) {
        AdCacheManager.getInstance().splashAndHomeInSameActivity = state;
    }


    /**
     * 设置是否 预下载 素材内容
     *
     * @deprecated
     */
    @Deprecated
    public static void needPreLoadMaterial(boolean state) {
        AdConfigManager.getInstance().setNeedPreLoadMaterial(state);
    }

    /**
     * 跳转后是否需要关闭 web 页
     */
    public static void needWebCloseAfterJump(boolean needWebCloseAfterJump) {
        AdConfigManager.getInstance().setNeedWebCloseAfterJump(needWebCloseAfterJump);
    }

    /**
     * Set SDK AG country code
     * <p>
     * 独立AG 国家区分
     *
     * @param countryCode country code
     */
    public static void setAGCountryCode(String countryCode) {
        // A null or empty code is logged and ignored, and any earlier code stays in effect.
        if (BYStringUtil.isEmpty(countryCode)) {
            AppUtils.logError("countryCode为空，setAGCountryCode设置未生效");
            return;
        }
        AdCacheManager.getInstance().agCountryCode = countryCode;
    }

    /**
     * Set appId
     *
     * @param appId appId for MercuryAD
     */
    public static void setAppId(String appId) {
        // A null or empty id is logged and ignored, and any previously set id is kept.
        if (BYStringUtil.isEmpty(appId)) {
            AppUtils.logError("appId 不可为空");
            return;
        }
        AdConfigManager.getInstance().setMediaId(appId);
    }

    /**
     * Set appKey
     * <p>
     * 设置媒体 key
     *
     * @param appKey appKey for MercuryAD
     */
    public static void setAppKey(String appKey) {
        // A null or empty key is logged and ignored, and any previously set key is kept.
        if (BYStringUtil.isEmpty(appKey)) {
            AppUtils.logError("appKey 不可为空");
            return;
        }
        AdConfigManager.getInstance().setMediaKey(appKey);
    }

    /**
     * 是否 打印日志
     * <p>
     * show or hide log
     */
    public static void setDebug(boolean debug) {
        BYBasicSDK.enableDebug(debug);
    }

    /**
     * 设置 debugTag
     */
    public static void setDebugTag(String debugTag) {
        if (BYStringUtil.isEmpty(debugTag)) {
            AppUtils.logError("debugTag 不可为空");
            return;
        }
        AdCacheManager.getInstance().tag = debugTag;
    }

    /**
     * 设置大图裁剪方式
     *
     * @deprecated
     */
    @Deprecated
    public static void setLargeADCutType(LargeADCutType type) {
        AdConfigManager.getInstance().setLargeADCutType(type);
    }


    /**
     * @deprecated
     * 不再维护
     */
    @Deprecated
    public static void setLogLevel(MercuryLogLevel level) {
    }

    /**
     * 设置全局 隐私数据 处理 接口 类
     */
    public static void setMercuryPrivacyCustomController(MercuryPrivacyController controller) {
        try {
            // The controller is stored locally first. If handing it to the basic SDK throws, the
            // local field is already set.
            AdCacheManager.getInstance().privacyController = controller;
            BYBasicSDK.setPrivacyController(controller);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置 OPPO support token
     *
     * @param oppoToken OPPO support token
     */
    public static void setOppoSupportToken(String oppoToken) {
        try {
            // A null or empty token is ignored, so an earlier token cannot be cleared through this
            // method.
            if (BYStringUtil.isNotEmpty(oppoToken)) {
                AdCacheManager.getInstance().oppoToken = oppoToken;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 富媒体 倒计时  api
     *
     * @param showCountView true ,显示倒计时 view
     */
    public static void setRichSplashCountDown(boolean showCountView) {
        AdCacheManager.getInstance().isRichMediaEnabled = showCountView;
    }

    /**
     * @deprecated 替换为 setSplashHolderShowMode接口
     * 开屏是否 严格保障 关闭
     */
    @Deprecated
    public static void setSplashForceClose() {
        // The flag is only ever set to true here.
        AdCacheManager.getInstance().jumpDisabled = true;
    }

    /**
     * 开屏占位 View 的显示模式
     */
    public static void setSplashHolderShowMode(SplashHolderMode showMode) {
        AdCacheManager.getInstance().splashHolderMode = showMode;
    }

    /**
     * 开屏 logo 加载时是否显示
     */
    public static void setSplashLogoLoadingShow(boolean show) {
        AdCacheManager.getInstance().showLogo = show;
    }

    /**
     * 开屏 shake  手势区域 设置
     *
     * @deprecated
     */
    @Deprecated
    public static void setSplashShakeClickArea(int splashShakeClickArea, int minFrameMilli) {

    }

    /**
     * 开屏 shake  手势控制 范围
     *
     * @deprecated
     */
    @Deprecated
    public static void setSplashShakeClickController(SplashShakeClickType splashShakeClickType) {

    }

    /**
     * @deprecated 此 字段已作废
     */
    @Deprecated
    public static void setUseHttps(boolean useHttps) {

    }

    /**
     * 设置用户年龄
     *
     * @param age 实名用户年龄
     */
    public static void setUserAge(int age) {
        try {
            // Zero or negative ages are ignored, and the previous age is kept.
            if (age > 0) {
                AdCacheManager.getInstance().userAge = age;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告 是否 使用 源 OAID
     * Is AD using source OAID
     *
     * @deprecated
     */
    @Deprecated
    public static void useSourceOAID(boolean state) {

    }
}
