package com.bravevan.supplier.gromore;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Extracts prices from Gromore ad objects via reflection.
 */
public class GromorePriceExtractor {
    public static final String VERSION = "1.0.0";
    private static final String TAG = "GromorePriceExtractor";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set when a JSON key containing "cpm" or "price" yields a positive value. Once set, it
     * disables the plain-Double fallback in extractPriceFromValue until extractPrice resets it. It
     * is static, so its state is shared by every call.
     */
    private static boolean foundCpmField = false;

    /**
     * Extracts price from a Gromore ad object.
     *
     * @param object Gromore ad object (Object type)
     * @param adId   Gromore ad ID
     * @return PriceEntity with the highest price found; an empty PriceEntity if not found
     */
    public static PriceEntity extractPrice(Object object, String adId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, adId}, null, changeQuickRedirect, true,
                1591, new Class[]{Object.class, String.class}, PriceEntity.class);
        if (proxyResult.isSupported) {
            return (PriceEntity) proxyResult.result;
        }
        // Both passes use depth 0, so plain Double values are accepted. They repeat the V3 attempt
        // and the field scan, and differ only in the V2 getter strategy (0 selects A, 2 selects
        // B). The final empty entity drops the slotId and class path the passes had filled in.
        PriceEntity result = extractPrice(object, 0, adId, 0);
        if (result.highestPrice > 0) {
            return result;
        }
        // Strategy A failed, try Strategy B
        result = extractPrice(object, 0, adId, 2);
        if (result.highestPrice > 0) {
            return result;
        }
        // Strategy B failed, return empty PriceEntity
        return new PriceEntity();
    }

    /**
     * Collects all fields from the class hierarchy (including parent classes).
     *
     * @param clazz The class to collect fields from.
     * @param set   Output list to store collected fields.
     */
    private static void collectAllFields(Class<?> clazz, ArrayList<Field> set, int depth) {
        if (PatchProxy.proxy(new Object[]{clazz, set, depth}, null, changeQuickRedirect, true, 1598,
                new Class[]{Class.class, ArrayList.class, int.class}, void.class).isSupported) {
            return;
        }
        // The recursion stops at Object or null, so Object's own fields are never collected.
        // Subclass fields come before superclass fields.
        if (clazz == null || clazz.equals(Object.class)) {
            return;
        }

        try {
            Field[] fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                set.addAll(Arrays.asList(fields));
            }

            Class<?> parent = clazz.getSuperclass();
            collectAllFields(parent, set, depth);
        } catch (Throwable e) {
            Log.e(TAG, "Error collecting fields: " + e.getMessage());
        }
    }

    /**
     * Collects all nested objects from the ad object.
     *
     * @param object    The root ad object.
     * @param readyList Output list to store collected nested objects.
     */
    private static void collectNestedObjects(Object object, ArrayList<Object> readyList) {
        if (PatchProxy.proxy(new Object[]{object, readyList}, null, changeQuickRedirect, true, 1595,
                new Class[]{Object.class, ArrayList.class}, void.class).isSupported) {
            return;
        }
        try {
            // Goes exactly two levels deep: the object's declared fields, then each value's own
            // declared fields. Superclass fields are skipped, static fields are included, and one
            // instance reachable twice is added twice. An exception aborts the rest but keeps what
            // was collected.
            Field[] fields = object.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object fieldObj = field.get(object);
                if (fieldObj != null) {
                    readyList.add(fieldObj);
                    // Also collect nested objects within this object
                    Field[] nestedFields = fieldObj.getClass().getDeclaredFields();
                    for (Field nestedField : nestedFields) {
                        nestedField.setAccessible(true);
                        Object nestedObj = nestedField.get(fieldObj);
                        if (nestedObj != null) {
                            readyList.add(nestedObj);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "Error collecting nested objects: " + e.getMessage());
        }
    }

    /**
     * Extracts the maximum price from the list fields of a class.
     *
     * @param clazz  The class to extract from.
     * @param object The object instance.
     * @param depth  Mode flag; 0 also accepts plain Double values.
     * @return Maximum double value found.
     */
    private static double extractDoubleFromClass(Class<?> clazz, Object object, int depth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz, object, depth}, null,
                changeQuickRedirect, true, 1596, new Class[]{Class.class, Object.class, int.class}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        // Only non-empty List fields are examined; fields of any other type contribute nothing.
        // Because max starts at 0, negative values never win.
        double max = 0;
        try {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object fieldValue = field.get(object);

                if (fieldValue instanceof List && !((List<?>) fieldValue).isEmpty()) {
                    for (Object item : (List<?>) fieldValue) {
                        if (item == null) {
                            continue;
                        }

                        // Handle bridge/bytedance classes
                        if (isBridgeOrBytedance(item)) {
                            // Matching items are scanned for primitive double fields across their
                            // whole hierarchy, instead of through the JSON/Double checks on their
                            // own and parent fields.
                            double value = extractMaxDoubleFromObject(item, depth);
                            if (value > max) {
                                max = value;
                            }
                            continue;
                        }

                        // Extract from item fields
                        Field[] itemFields = item.getClass().getDeclaredFields();
                        for (Field itemField : itemFields) {
                            itemField.setAccessible(true);
                            Object itemFieldValue = itemField.get(item);
                            double value = extractPriceFromValue(itemFieldValue, depth);
                            if (value > max) {
                                max = value;
                            }
                        }

                        // Extract from superclass fields
                        Class<?> superClass = item.getClass().getSuperclass();
                        if (superClass != null) {
                            Field[] superFields = superClass.getDeclaredFields();
                            for (Field superField : superFields) {
                                superField.setAccessible(true);
                                Object superFieldValue = superField.get(item);
                                double value = extractPriceFromValue(superFieldValue, depth);
                                if (value > max) {
                                    max = value;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // The scan stops at the first exception, and the maximum found so far is returned.
            Log.e(TAG, "Error extracting from class: " + e.getMessage());
        }
        return max;
    }

    /**
     * Extracts the maximum value of the double fields in an object's class hierarchy.
     *
     * @param object Object to extract from.
     * @param depth  Passed on to field collection.
     * @return Maximum double value found.
     */
    private static double extractMaxDoubleFromObject(Object object, int depth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, depth}, null, changeQuickRedirect, true,
                1597, new Class[]{Object.class, int.class}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        ArrayList<Field> fields = new ArrayList<>();
        collectAllFields(object.getClass(), fields, depth);

        double maxDouble = 0;
        for (Field field : fields) {
            // Only primitive double fields are read; boxed Double and float fields are skipped.
            // The try sits inside the loop, so one unreadable field does not stop the rest.
            if (field.getType() == double.class) {
                try {
                    field.setAccessible(true);
                    double value = field.getDouble(object);
                    if (value > maxDouble) {
                        maxDouble = value;
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "Error getting double value: " + e.getMessage());
                }
            }
        }
        return maxDouble;
    }

    /**
     * Extracts price from ad object using adaptive traversal strategy.
     *
     * @param object   Ad object
     * @param depth    Mode flag; 0 also accepts plain Double field values
     * @param strategy 2 selects strategy B of the V2 getter, otherwise strategy A
     * @return PriceEntity with fields: highestPrice
     */
    public static PriceEntity extractPrice(Object object, int depth, String adId, int strategy) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, depth, adId, strategy}, null,
                changeQuickRedirect, true, 1592, new Class[]{Object.class, int.class, String.class, int.class},
                PriceEntity.class);
        if (proxyResult.isSupported) {
            return (PriceEntity) proxyResult.result;
        }
        // Returns an empty entity before any lookup, so the V3 path is never tried with these
        // inputs.
        if (object == null || TextUtils.isEmpty(adId)) {
            Log.w(TAG, "Invalid parameters: adObject or slotId is null/empty");
            return new PriceEntity();
        }

        Log.i(TAG, "Starting price extraction for slotId: " + adId);
        Log.i(TAG, "Ad object class: " + object.getClass().getName());

        // Step 1: Try GroUtils3 (V3) first
        PriceEntity entityV3 = extractPriceV3(object, adId);
        // A positive V3 result is returned as built by the getter, and the field scan is skipped.
        if (entityV3.highestPrice > 0) {
            Log.i(TAG, "GroUtils3 succeeded, price: " + entityV3.highestPrice);
            return entityV3;
        }

        // Step 2: Fallback to reflective field extraction
        PriceEntity entity = new PriceEntity();
        entity.slotId = adId;
        entity.pluginVersion = GromorePriceExtractor.VERSION;
        entity.rootObjectClassPath = object.getClass().getName();

        // Reset latch for each extraction
        foundCpmField = false;
        double maxPrice = 0;
        try {
            Class<?> objClass = object.getClass();
            Field[] fields = objClass.getDeclaredFields();
            // The maximum is taken over every root field. An exception on one field ends the loop
            // but keeps the maximum so far.
            for (Field field : fields) {
                field.setAccessible(true);
                Object nestedObject = field.get(object);
                if (nestedObject != null) {
                    double price = extractPriceFromField(nestedObject, depth);
                    maxPrice = Math.max(maxPrice, price);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "Error in field extraction: " + e.getMessage());
        }

        // V2 runs only when the field scan found nothing. Its result replaces maxPrice even when
        // it is 0.
        if (maxPrice == 0) {
            // Fallback to GroUtil2 (V2)
            Log.i(TAG, "Trying GroUtil2 (V2) for slotId: " + adId);
            GromoreReflectionPriceGetterV2 groUtil2 = new GromoreReflectionPriceGetterV2();
            Pair<Double, String> result;
            if (strategy == 2) {
                result = groUtil2.getPriceStrategyB(object, adId, entity);
            } else {
                result = groUtil2.getPriceStrategyA(object, adId, entity);
            }
            maxPrice = result.first;
            Log.i(TAG, "GroUtil2 result: " + maxPrice + ", source: " + result.second);
        }
        entity.highestPrice = maxPrice;

        Log.i(TAG, "Final price: " + entity.highestPrice);
        Log.d(TAG, "Price entity: " + entity.toString());
        return entity;
    }

    /**
     * Extracts price from the objects nested in a field value.
     *
     * @param nestedObject The nested object to extract from.
     * @param depth        Mode flag; 0 also accepts plain Double values.
     * @return Extracted price, 0 if not found.
     */
    private static double extractPriceFromField(Object nestedObject, int depth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{nestedObject, depth}, null, changeQuickRedirect,
                true, 1594, new Class[]{Object.class, int.class}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        if (nestedObject == null) {
            return 0;
        }

        try {
            ArrayList<Object> readyList = new ArrayList<>();
            collectNestedObjects(nestedObject, readyList);

            if (readyList.isEmpty()) {
                return 0;
            }

            // Returns the first positive value, not the overall maximum. Later objects with higher
            // prices are never examined, so the order from collectNestedObjects decides the
            // result.
            for (Object object : readyList) {
                if (object == null) {
                    continue;
                }

                // Try extracting from main class
                double max = extractDoubleFromClass(object.getClass(), object, depth);
                if (max > 0) {
                    return max;
                }

                // Try extracting from base class
                Class<?> baseClass = findBaseClass(object.getClass());
                if (baseClass != null) {
                    max = extractDoubleFromClass(baseClass, object, depth);
                    if (max > 0) {
                        return max;
                    }
                }
            }

            // No price found
        } catch (Throwable e) {
            Log.e(TAG, "Error extracting from field: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Extracts price from a value (JSON string or direct field value).
     *
     * @param value Value to extract from.
     * @param depth Mode flag; 0 also accepts plain Double values.
     * @return Extracted price, 0 if not found.
     */
    private static double extractPriceFromValue(Object value, int depth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value, depth}, null, changeQuickRedirect, true,
                1599, new Class[]{Object.class, int.class}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        double result = 0;
        if (value == null) {
            return result;
        }

        try {
            // Try JSON parsing
            String jsonStr = value.toString();
            // Uses a cheap substring test on toString() before parsing. Once parsing succeeds, the
            // method returns here even with 0. A parse error falls through to the Double fallback.
            if (jsonStr.contains("cpm") || jsonStr.contains("price")) {
                JSONTokener tokener = new JSONTokener(jsonStr);
                JSONObject jsonObject = new JSONObject(tokener);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Key matching is case-sensitive. For {"cpm":"12.5","id":3} the result is
                    // 12.5, because optDouble also parses numeric strings. A non-numeric value
                    // gives NaN, which never passes the > test.
                    if (key.contains("cpm") || key.contains("price")) {
                        double val = jsonObject.optDouble(key);
                        if (val > result) {
                            result = val;
                            foundCpmField = true;
                        }
                    }
                }
                return result;
            }
        } catch (Throwable ignored) {
        }

        // Fallback: returns value directly
        if (depth == 0 && !foundCpmField && value instanceof Double && (double) value > 0) {
            return (double) value;
        }
        return result;
    }

    /**
     * Extracts price using GroUtils3 V3 algorithm with detailed path chain (reflection version)
     *
     * @param gmAd    Gromore ad object (Object type)
     * @param adId    Gromore ad ID
     * @return PriceEntity with fields including full path chain and pluginVersion
     */
    private static PriceEntity extractPriceV3(Object gmAd, String adId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{gmAd, adId}, null, changeQuickRedirect, true,
                1593, new Class[]{Object.class, String.class}, PriceEntity.class);
        if (proxyResult.isSupported) {
            return (PriceEntity) proxyResult.result;
        }
        // Any exception from the getter yields an empty entity, which makes extractPrice fall back
        // to the field scan.
        PriceEntity entity = new PriceEntity();
        try {
            GromoreReflectionPriceGetter getter = new GromoreReflectionPriceGetter();
            double price = getter.getPrice(gmAd, adId, entity);
            entity.highestPrice = price;
            entity.slotId = adId;
            entity.pluginVersion = GromorePriceExtractor.VERSION;
            entity.rootObjectClassPath = gmAd.getClass().getName();
            Log.d(TAG, "GroUtils3 full path chain: " + entity.toString());
            return entity;
        } catch (Throwable e) {
            Log.e(TAG, "Error in GroUtils3: " + e.getMessage());
            return new PriceEntity();
        }
    }

    /**
     * Finds the base class of a given class.
     * Base class is the class in the hierarchy that directly extends Object.
     *
     * @param clazz The class to find base class for.
     * @return Base class, null if not found.
     */
    private static Class<?> findBaseClass(Class<?> clazz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz}, null, changeQuickRedirect, true, 1601,
                new Class[]{Class.class}, Class.class);
        if (proxyResult.isSupported) {
            return (Class<?>) proxyResult.result;
        }
        Class<?> baseClass = null;
        // Walks to the top and keeps the last class whose superclass is Object. For C extends B
        // extends A, the result is A. Object itself, interfaces and primitives give null.
        while (clazz != null && !clazz.equals(Object.class)) {
            if (clazz.getSuperclass() != null && clazz.getSuperclass().equals(Object.class)) {
                baseClass = clazz;
            }
            clazz = clazz.getSuperclass();
        }
        return baseClass;
    }

    /**
     * 1. Checks if the object implements an interface whose name contains "Bridge".
     * 2. Checks if the object belongs to a third-party library (e.g. Bytedance).
     */
    private static boolean isBridgeOrBytedance(Object object) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 1600,
                new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (object == null) {
            return false;
        }

        String className = object.getClass().getName();

        // Rule 1: Check interface characteristics (implements an interface whose name contains "Bridge")
        Class<?>[] interfaces = object.getClass().getInterfaces();
        // getInterfaces lists only interfaces declared directly on the runtime class, not ones
        // inherited from superclasses.
        for (Class<?> iface : interfaces) {
            String name = iface.getName();
            if (name.contains("Bridge")) {
                return true;
            }
        }

        // Rule 2: Check third-party library class names
        return className.contains("com.bytedance.msdk.adapter.pangle_csjm") || className.startsWith("com.bykv.vk.openvk");
    }

    /**
     * Calls a public no-argument getEcpm() and returns its toString(). It returns "" when the
     * object is null, when the method is missing or not public, when the call throws, or when it
     * returns null.
     */
    public static String getOfficialEcpm(Object adObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adObject}, null, changeQuickRedirect, true, 1602,
                new Class[]{Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (adObject == null) {
            return "";
        }
        try {
            Object ecpmValue = adObject.getClass().getMethod("getEcpm").invoke(adObject);
            if (ecpmValue != null) {
                String ecpm = ecpmValue.toString();
                Log.i(TAG, "Official getShowEcpm: " + ecpm);
                return ecpm;
            }
        } catch (Throwable e) {
            Log.e(TAG, "Error getting official ecpm: " + e.getMessage());
        }
        return "";
    }
}
