package app.ui;

import android.util.DisplayMetrics;

import com.solraren.sdk.basic.device.SystemRomDetector;

import java.util.HashMap;

/**
 * The base SDK's process-wide state: its settings (privacyConfig) and what it has looked up so
 * far.
 */
public final class SdkContainer {

    public static final SdkContainer singletonFactory = new SdkContainer();

    public final PrivacyConfig privacyConfig = new PrivacyConfig();

    public final Cache cache = new Cache();

    public final Dispatcher dispatcher = new Dispatcher();

    public final State state = new State();

    public final SdkInfo sdkInfo = new SdkInfo();

    /**
     * Device values read once per process.
     */
    public static final class Cache {
        public boolean oaidFetched = false;
        public boolean oaidLoading = false;
        /**
         * -1 until the first source is known.
         */
        public int oaidSourceType = -1;
        public SystemRomDetector.RomInfo romInfo = null;
        /**
         * The user agent, encrypted.
         */
        public String ua = "";
        public boolean isUAUpdating = false;
        public String osVersion = "";
        public String bootId = "";
        public String updateInfo = "";
        public String appVersion = "";
        public String appStoreVer = "";
    }

    public static final class Dispatcher {
        public String bundleName = "";
        /**
         * BYCacheUtil's store when the disk cache is unavailable.
         */
        public final HashMap<String, String> cacheMap = new HashMap<>();
    }

    public static final class State {
        public boolean hasPkgListUpdate = false;
        public DisplayMetrics screenMetrics = null;
    }

    public static final class SdkInfo {
        /**
         * When BYBasicSDK.init first ran, in milliseconds; 0 before.
         */
        public long initTime = 0L;
    }
}
