/*
 * Static entry points that configure the shared SdkContainer singleton. They store the application
 * context, record the first init time, and set privacy, debug, channel and native-call settings on
 * its PrivacyConfig, while sendEvent hands events to EventReporter. Several entry points catch
 * Throwable and print its stack trace, so errors inside them do not reach the host app; the plain
 * flag setters do not catch anything.
 */
package com.solraren.sdk.basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.device.BYPrivacyController;
import com.solraren.sdk.basic.model.BYEventModel;
import com.solraren.sdk.basic.net.BYReqCallBack;

import app.ui.EventReporter;
import app.ui.PrivacyConfig;
import app.ui.SdkContainer;

@Keep
public class BYBasicSDK {
    /**
     * 初始化SDK
     */
    public static void init(Context ctx) {
        try {
            // A null context is skipped, but init still goes on to record the start time.
            if (ctx != null) {
                // Storing the application context rather than the one passed in avoids keeping a
                // shorter-lived context such as an Activity; any earlier context is overwritten.
                SdkContainer.singletonFactory.privacyConfig.context = ctx.getApplicationContext();
            }

            SdkContainer container = SdkContainer.singletonFactory;
            // Only the first init sets initTime; on later calls it is already positive, so the
            // earlier timestamp is kept.
            if (container.sdkInfo.initTime <= 0L) {
                container.sdkInfo.initTime = System.currentTimeMillis();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void reInitCtx(Context ctx) {
        if (ctx == null) {
            return;
        }
        try {
            PrivacyConfig privacyConfig = SdkContainer.singletonFactory.privacyConfig;
            // Unlike init, this only fills in a missing context and never replaces one that is
            // already set.
            if (privacyConfig.context == null) {
                privacyConfig.context = ctx.getApplicationContext();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setDev(boolean isDev) {
        SdkContainer.singletonFactory.privacyConfig.isDebug = isDev;
    }


    public static void disableBootID() {
        try {
            SdkContainer.singletonFactory.privacyConfig.bootIdRestricted = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void enableDebug(boolean isDebug) {
        // This writes isTest; the isDebug flag is set by setDev.
        SdkContainer.singletonFactory.privacyConfig.isTest = isDebug;
    }

    public static void setDebugTag(String tag) {
        SdkContainer.singletonFactory.privacyConfig.channel = tag;
    }

    public static void setPrivacyController(BYPrivacyController privacyController) {
        SdkContainer.singletonFactory.privacyConfig.privacy = privacyController;
    }

    public static void enableJNICall(boolean enableJNICall) {
        SdkContainer.singletonFactory.privacyConfig.nativeEnabled = enableJNICall;
    }

    public static void sendInitEvent(String key) {
        try {
            synchronized (EventReporter.class) {

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**设置是否使用https 已经弃用  */
    @Deprecated
    public static void setUseHttps(boolean isUseHttps) {

    }

    public static String getVersion() {
        return "1.1.4";
    }

    public static void sendEvent(BYEventModel eventModel, BYReqCallBack reqCallBack) {
        try {
            // Any Throwable from EventReporter.sendEvent is printed here and not rethrown to the
            // caller.
            EventReporter.sendEvent(eventModel, reqCallBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
