package app.ui;

import android.graphics.Color;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.config.MercuryPrivacyController;
import com.melsaro.sdk.core.config.SplashHolderMode;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.thirdParty.videocache.f;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Mercury SDK's process-wide settings (set through MercuryAD) and shared runtime state.
 */
public final class AdCacheManager {
    private static final AdCacheManager instance = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return instance;
    }

    // Settings from MercuryAD.
    public int splashBgColor = Color.WHITE;
    /**
     * Splash countdown in seconds; 0 uses the ad's own duration.
     */
    public int configuredWaitSec = 0;
    public int videoTimeOut = 0;
    public boolean disableShake = false;
    public boolean webInitDisabled = false;
    public boolean packageReceiverEnabled = false;
    public boolean trackEnabled = false;
    public HashMap<String, String> stringParams = null;
    public HashMap<String, JSONObject> jsonParams = null;
    public HashMap<String, JSONArray> arrayParams = null;
    public boolean splashAndHomeInSameActivity = false;
    public String agCountryCode = "";
    public String tag = "";
    public MercuryPrivacyController privacyController = null;
    public String oppoToken = "";
    public boolean isRichMediaEnabled = false;
    /**
     * Splash force close: no jump countdown after a click.
     */
    public boolean jumpDisabled = false;
    public SplashHolderMode splashHolderMode = SplashHolderMode.DEFAULT;
    public boolean showLogo = true;
    public int userAge = 0;

    // Runtime state.
    /**
     * Reward video load wait, in milliseconds; 0 waits without limit.
     */
    public int timeoutMs = 0;
    public boolean isForceSkip = false;
    public String agVersionCode = "";
    public String hmsVersionCode = "";
    /**
     * The ad whose deep link the user left for, reported when the app comes back.
     */
    public SavedAdState savedAdState = null;
    /**
     * Called once the user is back from a deep link jump.
     */
    public BYBaseCallBack reportCallback = null;
    public boolean hasRegisterLifeCycle = false;
    public PrecacheConfig globalConfig = null;
    public boolean hasShakingResult = false;
    public long shakeTime = 0L;
    public String shakeImpId = "";
    public f preCacheProxy = null;
    public f imageCacheProxy = null;
    public f videoCacheProxy = null;
    public AdDownloadConfig installedConfig = null;
    /**
     * Per ad id or cached-ad key: whether that ad has been shown.
     */
    public final HashMap<String, BooleanHolder> flagMap = new HashMap<>();
    /**
     * Per placement id: the ad kept for its next load (ArrayUtils.saveCachedAd, getCachedAd).
     */
    public final HashMap<String, CachedAd> cachedAds = new HashMap<>();
    public final HashMap<String, WidgetLiftHelper.NoOpLiftListener> taskListeners = new HashMap<>();
    public final ArrayList<AdSlotInfo> slotInfos = new ArrayList<>();
}
