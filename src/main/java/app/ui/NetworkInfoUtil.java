package app.ui;

import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Device ROM detection (NotificationHelper2): brand key lists in lower case, the cached ROM
 * name and version, and the version property reader. NotificationHelper2 checks the lists in the
 * order 1, 2, 0, 3, 4 ... 20, reading the version property of each of the first nine ROMs.
 */
public final class NetworkInfoUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String[] ROM_KEYS_0 = {"xiaomi"};
    public static final String[] ROM_KEYS_1 = {"huawei"};
    public static final String[] ROM_KEYS_2 = {"vivo"};
    public static final String[] ROM_KEYS_3 = {"oppo"};
    public static final String[] ROM_KEYS_4 = {"leeco", "letv"};
    public static final String[] ROM_KEYS_5 = {"360", "qiku"};
    public static final String[] ROM_KEYS_6 = {"zte"};
    public static final String[] ROM_KEYS_7 = {"oneplus"};
    public static final String[] ROM_KEYS_8 = {"nubia"};
    public static final String[] ROM_KEYS_9 = {"coolpad", "yulong"};
    public static final String[] ROM_KEYS_10 = {"lg", "lge"};
    public static final String[] ROM_KEYS_11 = {"google"};
    public static final String[] ROM_KEYS_12 = {"samsung"};
    public static final String[] ROM_KEYS_13 = {"meizu"};
    public static final String[] ROM_KEYS_14 = {"lenovo"};
    public static final String[] ROM_KEYS_15 = {"smartisan", "deltainno"};
    public static final String[] ROM_KEYS_16 = {"htc"};
    public static final String[] ROM_KEYS_17 = {"sony"};
    public static final String[] ROM_KEYS_18 = {"gionee", "amigo"};
    public static final String[] ROM_KEYS_19 = {"motorola"};
    /** No brand is known for the last list; empty, it never matches. */
    public static final String[] ROM_KEYS_20 = {};

    /** Filled once by the first detection, then reused. */
    public static RomInfo cachedRomInfo;

    public static final class RomInfo {
        public String name;
        public String version;
    }

    /** True when the brand or the manufacturer contains one of the keys. */
    public static boolean matchesRom(String brand, String manufacturer, String[] keys) {
        for (String key : keys) {
            if (brand.contains(key) || manufacturer.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ROM version held in the property; an empty or unknown value (or no name) gives
     * Build.DISPLAY in lower case, else "unknown". Never null, as the callers split it.
     */
    public static String getSystemProperty(String name) {
        String value = TextUtils.isEmpty(name) ? "" : AppUtils.getSystemProperty(name);
        if (TextUtils.isEmpty(value) || value.equals("unknown")) {
            String display = Build.DISPLAY;
            if (!TextUtils.isEmpty(display)) {
                value = display.toLowerCase();
            }
        }
        return TextUtils.isEmpty(value) ? "unknown" : value;
    }
}
