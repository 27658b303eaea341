package app.ui;

import android.app.ActivityThread;
import android.app.Application;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers the code calls under this name.
 */
public final class ArrayUtils {
    ArrayUtils() {
    }

    /**
     * An uncaught exception (CrashReporter): its stack trace is written to a file under the app's
     * files directory ("crash") and reported as a behaviour event through ReportHelper.
     */
    public static void handleCrash(Throwable error) {
        String stackTrace = Log.getStackTraceString(error);
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            File file = new File(new File(application.getFilesDir(), "crash"), "crash_" + System.currentTimeMillis() + ".log");
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(stackTrace);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ReportHelper.report(Collections.singletonMap(XorCipher.xorTransform("", ""), stackTrace), XorCipher.xorTransform("", ""));
    }

    /** value when it is an instance of type, else defaultValue. */
    public static Object castOrDefault(Object value, Class type, Object defaultValue) {
        return type.isInstance(value) ? value : defaultValue;
    }

    /** The file name that ends a path or URL, without its extension (the text from its last period on). */
    public static String removeSuffix(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot != -1 ? name.substring(0, dot) : name;
    }

    /** value as a bridge callback, or null when it is none. */
    public static Function asFunction(Object value) {
        return value instanceof Function ? (Function) value : null;
    }

    /** Loads the named view classes ahead of their first inflation; a name that is not found is skipped. */
    public static void preloadViewClasses(String[] classNames) {
        for (String className : classNames) {
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
            }
        }
    }

    /** The given values as a list (Kotlin's listOf of several values). */
    public static <T> List<T> asList(T[] values) {
        return ArraysKt.asList(values);
    }

    /** A list of the one value (Kotlin's listOf of one value). */
    public static <T> List<T> listOf(T value) {
        return CollectionsKt.listOf(value);
    }

    /** The order of two ints (Kotlin's compareValues). */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /**
     * The ad kept for posId while it is still valid, else null. Like BaseAd2.getAdValidType it
     * ages from the response time: past validTime seconds (a validTime of 0 after one second) the
     * entry is expired and dropped.
     */
    public static CachedAd getCachedAd(String posId) {
        java.util.HashMap<String, CachedAd> cachedAds = AdCacheManager.getInstance().cachedAds;
        synchronized (cachedAds) {
            CachedAd cache = cachedAds.get(posId);
            if (cache == null || cache.ad == null) {
                return null;
            }
            long costSec = (System.currentTimeMillis() - cache.cacheTime) / 1000;
            if (costSec > cache.ad.validTime) {
                cachedAds.remove(posId);
                return null;
            }
            return cache;
        }
    }

    /**
     * Keeps ad for posId's next load in place of any earlier one, under the request id key it was
     * loaded with; loadTime is when its response arrived. A null ad keeps nothing.
     */
    public static void saveCachedAd(String posId, NativeAdModel ad, String key, long loadTime) {
        if (ad == null) {
            return;
        }
        java.util.HashMap<String, CachedAd> cachedAds = AdCacheManager.getInstance().cachedAds;
        synchronized (cachedAds) {
            cachedAds.put(posId, new CachedAd(key, ad, loadTime, System.currentTimeMillis()));
        }
    }

    /**
     * The placement's ad was shown: its record is sent now, since showing cancelled the delayed
     * report.
     */
    public static void reportShow(String posId, MercuryRecordModel record) {
        AdNetworkRequestUtil.reportRecordSimple(record);
    }

    /**
     * The real-time ad was shown while cachedAd waited unused: it stays kept for posId's next
     * load, so there is nothing to send for it.
     */
    public static void reportCachedShow(String posId, CachedAd cachedAd) {
        AppUtils.logDev("[" + posId + "] cached ad " + (cachedAd != null ? cachedAd.key : null) + " not shown, kept for the next load");
    }

    /** The value a call answers when it has none: 0 or false for a primitive type, else null. */
    public static <T> T defaultValue(Class<T> type) {
        if (type == null || !type.isPrimitive()) {
            return null;
        }
        if (type == boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (type == char.class) {
            return (T) Character.valueOf((char) 0);
        }
        if (type == long.class) {
            return (T) Long.valueOf(0L);
        }
        if (type == double.class) {
            return (T) Double.valueOf(0.0d);
        }
        if (type == float.class) {
            return (T) Float.valueOf(0.0f);
        }
        if (type == short.class) {
            return (T) Short.valueOf((short) 0);
        }
        if (type == byte.class) {
            return (T) Byte.valueOf((byte) 0);
        }
        if (type == int.class) {
            return (T) Integer.valueOf(0);
        }
        return null;
    }

    /**
     * A mediation host's call that an ad holder has no answer for: the default of the type the call
     * asks for (-99999985).
     */
    public static Object defaultReply(SparseArray<Object> params) {
        Object type = params != null ? params.get(-99999985) : null;
        return type instanceof Class ? defaultValue((Class) type) : null;
    }
}
