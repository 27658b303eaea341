/*
 * Stores and reads string values in an encrypted key-value cache (BYCache), with the shared
 * in-memory map from BYUtil as a fallback when the cache can't be obtained. cacheStringValue
 * encrypts non-empty values with BYSecurityCore and writes a plain marker for empty ones.
 * getDecodeCacheStringValue reads a value back and decrypts anything that isn't empty or the
 * marker. The typed getters read through the cache: on a miss they call the supplied BYAbsCall,
 * store its result and return it. Most methods catch Throwable and print it, so failures show up
 * as default return values rather than exceptions.
 */
package com.solraren.sdk.basic.util;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.itf.BYAbsCall;

import java.util.HashMap;

/**
 * 缓存工具
 */
@Keep
public class BYCacheUtil {
    /**
     * Stored unencrypted in place of an empty value, so a cached empty result can be told apart
     * from a missing key. isCacheValueEmpty and getStringCacheValue treat it as empty.
     */
    private static final String CACHE_EMPTY_VALUE = "empty";
    /**
     * Upper bound on saveTime that is applied only when the value being cached is empty.
     */
    private static final int MAX_TIME = 604800;

    /**
     * A saveTime of -1 means the value is stored without a time argument; any other saveTime is
     * passed to BYCache.put unchanged, except for empty values.
     */
    public static void cacheStringValue(String cacheKey, String oriValue, int saveTime) {
        try {
            String saveResult = "";
            if (!TextUtils.isEmpty(oriValue)) {
                BYSecurityCore byDeviceMng = BYSecurityCore.getInstance();
                saveResult = byDeviceMng.encrypt(oriValue);
            } else {
                // For an empty value, -1 or anything at or above MAX_TIME becomes MAX_TIME, so an
                // empty marker is always stored with a time limit; smaller values such as 60 are
                // kept.
                if (saveTime >= MAX_TIME || saveTime == -1)
                    saveTime = MAX_TIME;
                saveResult = CACHE_EMPTY_VALUE;
            }
            BYCache byCache = byCache();
            // Without a persistent cache, the value goes into the shared in-memory map, but only
            // when BYStringUtil.isEmpty reports the current entry empty, so an existing in-memory
            // value is not overwritten here.
            if (byCache == null) {
                BYLog.e("cacheStringValue failed, byCache is null");
                HashMap<String, String> cacheMap = BYUtil.getInsCacheMap();
                String savedValue = cacheMap.get(cacheKey);
                if (BYStringUtil.isEmpty(savedValue)) {
                    cacheMap.put(cacheKey, saveResult);
                }
                BYLog.dev(" saveKey = " + cacheKey + ", savedValue = " + savedValue + " , cacheMap = " + cacheMap);
                return;
            }
            BYLog.dev("[cacheStringValue] ,saveResult = " + saveResult + ",saveKey = " + cacheKey + "，oriresult = " + oriValue + "，saveTime = " + saveTime);
            if (saveTime == -1) {
                byCache.put(cacheKey, saveResult);
            } else {
                byCache.put(cacheKey, saveResult, saveTime);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the raw stored string, which is still encrypted or is the marker. It falls back to
     * the in-memory map when the cache is unavailable or returns an empty value, so the result is
     * null when the map has no entry for the key.
     */
    public static String getCacheStringValue(String cacheKey) {
        BYCache byCache = byCache();
        String cacheValue = "";
        try {
            if (byCache != null) {
                cacheValue = byCache.getAsString(cacheKey);
            }
            if (BYStringUtil.isEmpty(cacheValue)) {
                BYLog.d("use cacheMap inf");
                HashMap<String, String> cacheMap = BYUtil.getInsCacheMap();
                cacheValue = cacheMap.get(cacheKey);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        BYLog.dev("getCacheStringValue result = " + cacheValue);
        return cacheValue;
    }

    /**
     * Returns null instead of throwing when BYCache.get fails; each caller here checks for null
     * before using it.
     */
    public static BYCache byCache() {
        try {
            return BYCache.get(BYUtil.getCtx());
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * True both for strings BYStringUtil.isEmpty treats as empty and for the stored empty marker.
     */
    public static boolean isCacheValueEmpty(String cacheValue) {
        return BYStringUtil.isEmpty(cacheValue) || BYStringUtil.isEqual(cacheValue, CACHE_EMPTY_VALUE);
    }

    /**
     * Decrypts only real values; the marker and empty results are returned unchanged. If
     * decryption throws, the still-encrypted string is returned.
     */
    public static String getDecodeCacheStringValue(String cacheKey) {
        String cacheValue = getCacheStringValue(cacheKey);
        try {
            if (!isCacheValueEmpty(cacheValue)) {
                BYSecurityCore byDeviceMng = BYSecurityCore.getInstance();
                cacheValue = byDeviceMng.decrypt(cacheValue);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cacheValue;
    }

    /**
     * -999 marks "not found": a missing, marker, or unparsable entry leaves value at -999, which
     * calls getOriVal and caches its result as text, e.g. 1.5f is stored as "1.5". If getOriVal
     * throws, -999 is returned.
     */
    public static Float getFloatCacheValue(String cacheKey, int saveTime, BYAbsCall<Float> getOriVal) {
        float value = -999;
        try {
            String cacheString = getDecodeCacheStringValue(cacheKey);
            if (!isCacheValueEmpty(cacheString))
                try {
                    value = Float.parseFloat(cacheString);
                } catch (NumberFormatException ee) {
                    value = -999;
                    ee.printStackTrace();
                }
            if (value != -999) {
                return value;
            } else {
                value = getOriVal.getValue();
                cacheStringValue(cacheKey, value + "", saveTime);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same flow as getFloatCacheValue using Integer.parseInt; e.g. a cached "42" returns 42
     * without calling getOriVal.
     */
    public static Integer getIntCacheValue(String cacheKey, int saveTime, BYAbsCall<Integer> getOriVal) {
        int value = -999;
        try {
            String cacheString = getDecodeCacheStringValue(cacheKey);
            if (!isCacheValueEmpty(cacheString))
                try {
                    value = Integer.parseInt(cacheString);
                } catch (NumberFormatException e) {
                    value = -999;
                    e.printStackTrace();
                }
            if (value != -999) {
                return value;
            } else {
                value = getOriVal.getValue();
                cacheStringValue(cacheKey, value + "", saveTime);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A stored marker returns "" without calling getOriVal, so a cached empty result is not
     * recomputed. Only an empty read calls getOriVal; an empty result from it is then stored as
     * the marker by cacheStringValue.
     */
    public static String getStringCacheValue(String cacheKey, int saveTime, BYAbsCall<String> getOriVal) {
        String value = "";
        String cacheString = "";
        try {
            cacheString = getDecodeCacheStringValue(cacheKey);
            if (!BYStringUtil.isEmpty(cacheString)) {
                if (BYStringUtil.isEqual(CACHE_EMPTY_VALUE, cacheString)) {
                    BYLog.dev("getStringCacheValue, CACHE_EMPTY_VALUE，key = " + cacheKey);
                    return value;
                }
                return cacheString;
            } else {
                value = getOriVal.getValue();
                cacheStringValue(cacheKey, value, saveTime);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // fall back to what was read from the cache
            value = cacheString;
        }
        return value;
    }

    /**
     * Returns false when the cache is unavailable or the check throws; otherwise
     * BYCache.aboutToExpire decides.
     */
    public static boolean isCacheAboutExpire(String cacheKey) {
        try {
            BYCache byCache = byCache();
            if (byCache != null) {
                return byCache.aboutToExpire(cacheKey);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Delegates to BYCache.isExpireAbove with the given interval. It returns false when the cache
     * is missing or the call throws, so callers skip the refresh in those cases.
     */
    public static boolean needUpdateCache(String cacheKey, long inter) {
        try {
            BYCache byCache = byCache();
            if (byCache != null) {
                return byCache.isExpireAbove(cacheKey, inter);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}
