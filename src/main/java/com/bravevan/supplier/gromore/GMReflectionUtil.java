/*
 * Finds a bid price hidden inside an opaque result object by reading its fields through
 * reflection. getPriceFromObject starts a depth-first searchPrice over the object graph, which
 * descends into lists, non-primitive arrays and objects whose class names start with the checked
 * prefix. Candidates that are also Comparable go to checkDataObject, which records the object's
 * largest positive double field when one of its String fields equals the placement id. The largest
 * recorded price is returned, or 0 when nothing matches or anything throws. getAllFields supplies
 * inherited field lists, and getFieldsAsJson dumps an object for logging.
 */
package com.bravevan.supplier.gromore;

import android.text.TextUtils;

import com.bravevan.utils.LogUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class GMReflectionUtil {
    public static final int SCHEME_VERSION = 1;
    /**
     * Written during a walk from the class name of a top-level field value (com.example.Foo gives
     * com.example); every walk shares it, so the last assignment wins.
     */
    private static String field_class_prefix_name;

    /**
     * Collects every matching price in the graph and returns the largest, so a result holding
     * several bids for the placement reports its top bid.
     */
    public static double getPriceFromObject(Object biddingResult, String placementId) {
        if (biddingResult == null) return 0.0;

        try {
            List<Double> prices = new ArrayList<>();
            // WeakHashMap compares keys with equals and hashCode, so two distinct objects that are
            // equal count as one visit.
            WeakHashMap<Object, Object> visited = new WeakHashMap<>();
            // Starts at depth 0 with an empty class path, which enables the prefix capture on the
            // root's direct fields.
            searchPrice(biddingResult, placementId, visited, prices, 0, Arrays.<String>asList());
            if (prices.isEmpty()) {
                LogUtil.e("[GMReflectionUtil] No valid price found for placementId: " + placementId + ", obj className:" + biddingResult.getClass().getName());
                return 0;
            }
            LogUtil.e("[GMReflectionUtil] prices: " + prices + ", for placementId: " + placementId + ", obj className:" + biddingResult.getClass().getName());
            //大的数字排在前面
            Collections.sort(prices, new Comparator<Double>() {
                @Override
                public int compare(Double o1, Double o2) {
                    return Double.compare(o2, o1);
                }
            });

            return prices.get(0);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Depth-first walk over every field of the object graph. visited holds objects already
     * visited, so cycles and shared references are walked once. dep only controls logging and the
     * root-level prefix capture; it does not limit recursion.
     */
    private static void searchPrice(Object biddingResult, String placementId, WeakHashMap<Object, Object> visited, List<Double> prices, int dep, List<String> stackTrace) {
        if (biddingResult == null) return;
        if (visited.containsKey(biddingResult)) {
            return;
        }

        // Marked before its fields are read so a field pointing back to this object stops at the
        // check above.
        visited.put(biddingResult, null);

        try {
            //step 0: 遍历所有的数据结构，查找价格
            List<Field> fields = getAllFields(biddingResult.getClass());


            // Each object gets its own copy of the class path, so sibling branches never see each
            // other's entries.
            List<String> stackTrace2 = new ArrayList<>();
            stackTrace2.addAll(stackTrace);
            stackTrace2.add(biddingResult.getClass().getName());

            for (Field f : fields) {
                // Needed to read private fields; if reading throws, the catch below ends this
                // object's remaining fields, while prices already found stay in the list.
                f.setAccessible(true);
                Object fieldValue = f.get(biddingResult);
                if (fieldValue == null) continue;

                if (fieldValue instanceof List) { //是列表
                    if (dep < 2)
                        LogUtil.high("[GMReflectionUtil] list field: " + f + ", for placementId: " + placementId + ", fieldValue className:" + fieldValue.getClass().getName());

                    //获取列表，并复制一份作为遍历器数据
                    List<?> list = (List<?>) fieldValue;
                    // The loop runs over a copy, so changes to the original list after this point
                    // do not disturb it.
                    List<?> tempList = new CopyOnWriteArrayList<>(list);

                    for (Object item : tempList) {
                        if (isPotentialDataObject(item)) {
                            checkDataObject(item, placementId, prices, stackTrace2);
                        }
                        // List items are walked whatever their class name, unlike plain fields,
                        // which must pass the prefix test.
                        searchPrice(item, placementId, visited, prices, dep + 1, stackTrace2);
                    }
                } else if (fieldValue.getClass().isArray() && !fieldValue.getClass().getComponentType().isPrimitive()) {
                    int arrayLength = Array.getLength(fieldValue);
                    for (int i = 0; i < arrayLength; i++) {
                        Object arrayItem = Array.get(fieldValue, i);
                        if (arrayItem != null) {
                            if (isPotentialDataObject(arrayItem)) {
                                checkDataObject(arrayItem, placementId, prices, stackTrace2);
                            }
                            searchPrice(arrayItem, placementId, visited, prices, dep + 1, stackTrace2);
                        }
                    }
                } else {
                    String className = fieldValue.getClass().getName();
                    if (dep < 2)
                        LogUtil.high("[GMReflectionUtil] normal field: " + f + ", for placementId: " + placementId + ", fieldValue className:" + fieldValue.getClass().getName() + ", className:" + className);
                    // indexOf from index 4 skips the first dot, e.g. "com.example.Foo" finds index
                    // 11 and keeps "com.example".
                    if (dep == 0 && !fieldValue.getClass().getName().startsWith("com.bytedance") && className.indexOf(".", 4) >= 0) {
                        field_class_prefix_name = fieldValue.getClass().getName().substring(0, className.indexOf(".", 4));
                        LogUtil.high("[GMReflectionUtil] field_class_prefix_name:" + field_class_prefix_name);
                    }
                    //是对象
                    if (!TextUtils.isEmpty(className) && className.startsWith("com.by") && !visited.containsKey(fieldValue)) {
                        //先找这个类里面可以看看有没有有效价格数据
                        if (isPotentialDataObject(fieldValue)) {
                            // Reached only for unvisited values, so an object is checked at most
                            // once through a plain field.
                            checkDataObject(fieldValue, placementId, prices, stackTrace2);
                        }

                        //递归尝试内部可以从中提取价格的类
                        searchPrice(fieldValue, placementId, visited, prices, dep + 1, stackTrace2);
                    }
                }
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Only objects that pass both tests are checked for a price; others may still be walked for
     * nested fields.
     */
    private static boolean isPotentialDataObject(Object obj) {
        if (obj == null) return false;
        //类名以com.by开头且实现了Comparable的对象才可能包含价格数据
        return obj.getClass().getName().startsWith("com.by")
                && obj instanceof Comparable;
    }

    /**
     * Adds one price per object: the largest positive double among its fields, and only if some
     * String field equals placementId exactly.
     */
    private static void checkDataObject(Object fieldValue, String placementId, List<Double> result, List<String> stackTrace2) {
        try {
            List<Field> fields = getAllFields(fieldValue.getClass());
            //try to find placement id and price
            boolean hasPrice = false;
            double currentPrice = 0.0;
            boolean findPlacementId = false;

            // This test guards logging only and has no effect on which prices are recorded.
            if (fieldValue.getClass().getName().startsWith("com.bytedance.msdk") && fieldValue instanceof Comparable && !fieldValue.getClass().getName().startsWith("com.bytedance.msdk.core")) {
                LogUtil.e("[GMReflectionUtil] checkDataObject for placementId: " + placementId + ", className:" + fieldValue.getClass().getName() + ", comparable:" + (fieldValue instanceof Comparable) + ",supperClass:" + fieldValue.getClass().getSuperclass().getName() + ",fields:" + getFieldsAsJson(fieldValue));
            }

            for (Field field : fields) {
                field.setAccessible(true);
                //如果是double类型，我们需要记录下来，后面会比较这些字段，取最大的
                if (field.getType().equals(double.class) || field.getType().equals(Double.class)) {
                    double price = 0;
                    if (field.getType().equals(double.class)) {
                        price = field.getDouble(fieldValue);
                    } else {
                        // A null Double field fails the instanceof test and is skipped instead of
                        // counting as 0.
                        Object boxedPrice = field.get(fieldValue);
                        if (boxedPrice instanceof Double) {
                            price = (Double) boxedPrice;
                        } else {
                            continue;
                        }
                    }
                    // The strict comparison against a starting value of 0 means zero or negative
                    // values never set hasPrice.
                    if (price > currentPrice) {
                        currentPrice = price;
                        hasPrice = true;
                    }
                } else if (field.getType().equals(String.class)) {
                    // The cast cannot fail because only fields declared as String reach here.
                    String localPlacementId = (String) field.get(fieldValue);
                    if (!TextUtils.isEmpty(localPlacementId) && TextUtils.equals(localPlacementId, placementId)) {
                        findPlacementId = true;
                    }
                }
            }
            // Both conditions may come from any fields, so the price and the id need not be
            // related beyond sharing the object.
            if (hasPrice && findPlacementId) {
                LogUtil.e("[GMReflectionUtil] Found price: " + currentPrice + ", for placementId: " + placementId + ", className:" + fieldValue.getClass().getName() + ", comparable:" + (fieldValue instanceof Comparable) + ", stacktrace:" + stackTrace2);
                result.add(currentPrice);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 获取对象的所有字段（包括继承的字段）
     */
    private static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks up the superclass chain, subclass fields first; Object's fields and interface
        // constants are not included.
        while (clazz != null && clazz != Object.class) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                // Compiler-generated fields such as an inner class's reference to its outer
                // instance are left out.
                if (field.isSynthetic()) continue;
                fields.add(field);
            }
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    /**
     * 获取对象的所有字段，如果字段是基本类型，直接输出，如果字段是对象类型，使用toString输出，输出结果转换为json字符串
     */
    public static String getFieldsAsJson(Object obj) {
        // A null object yields an empty JSON object rather than an error.
        if (obj == null) return "{}";
        JSONObject jsonObject = new JSONObject();
        try {
            // 获取对象的所有字段（包括继承的字段）
            List<Field> allFields = getAllFields(obj.getClass());
            for (Field field : allFields) {
                field.setAccessible(true);
                String fieldName = field.getName();
                // Since subclass fields come first, a shadowed superclass field of the same name
                // is dropped and the subclass value is kept.
                if (jsonObject.has(fieldName)) {
                    //字段已经存在
                    continue;
                }
                Object fieldValue = field.get(obj);
                try {
                    // If put rejects the value, for example a non-finite double, the string form
                    // is stored instead; a null value leaves the name absent.
                    jsonObject.put(fieldName, fieldValue);
                } catch (Exception e) {
                    try {
                        jsonObject.put(fieldName, String.valueOf(fieldValue));
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Fields read before a failure stay in the output, so a partial dump is returned instead
        // of nothing.
        return jsonObject.toString();
    }

}
