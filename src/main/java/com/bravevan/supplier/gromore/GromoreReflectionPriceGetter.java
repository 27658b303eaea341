/*
 * Finds a bid price hidden in an object graph by reflection. getPrice walks each non-null field of
 * the root object. collectCandidates recursively gathers Comparable objects whose class name
 * starts with a fixed SDK package prefix, together with the field path that reached each one. A
 * candidate qualifies when it has a double field and also a String field equal to the slot id.
 * extractPrice then takes that candidate's largest positive double and records its full path in
 * the PriceEntity. The highest price across all hits is returned, or 0 when none is found.
 */
package com.bravevan.supplier.gromore;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GromoreReflectionPriceGetter {


    private static final String TAG = "GromorePrice";
    /**
     * These tags mark how each PathStep was reached: as a Comparable field value, as a list
     * element, as a recursion hop, or as the final price field. PathStep.equals ignores the tag.
     */
    private static final String TAG_COMPARABLE = "TAG_3";
    private static final String TAG_LIST_ELEMENT = "TAG_4";
    private static final String TAG_RECURSIVE = "TAG_5";
    private static final String TAG_PRICE_FIELD = "TAG_6";

    /**
     * The result is recursePath, then one step for the root field, then the steps that
     * collectCandidates recorded below that field. getPrice always passes an empty recursePath, so
     * every path starts with the root field step.
     */
    private List<PriceEntity.PathStep> buildPath(Field field, int level, List<PriceEntity.PathStep> recursePath, List<PriceEntity.PathStep> tempRecursePath) {
        List<PriceEntity.PathStep> path = new ArrayList<>(recursePath);
        path.add(new PriceEntity.PathStep(
                field.getDeclaringClass().getName(),
                field.getType().getName(),
                field.getName(),
                null,
                null,
                level
        ));
        path.addAll(tempRecursePath);
        return path;
    }


    /**
     * Depth-first search that appends each matching object to candidates and its path to paths at
     * the same index. WeakHashMap compares keys with equals, so an object equal to one already
     * seen is skipped as well as the same instance.
     */
    private void collectCandidates(Object o, WeakHashMap<Object, Object> visited, ArrayList<Object> candidates, ArrayList<List<PriceEntity.PathStep>> paths, List<PriceEntity.PathStep> recursePath) {
        if (o == null) return;
        if (visited.containsKey(o)) return;
        // Marking the object before its fields are scanned stops self-references and cycles from
        // recursing forever.
        visited.put(o, null);
        // A reflection failure ends the scan of this object only. Candidates already added stay,
        // and the caller carries on with its own loop.
        try {
            Pair<ArrayList<Field>, ArrayList<Integer>> fieldsPair = getAllFields(o);
            ArrayList<Field> fields = fieldsPair.first;
            ArrayList<Integer> levels = fieldsPair.second;

            for (int k = 0; k < fields.size(); k++) {
                int level = levels.get(k);
                Field field = fields.get(k);
                field.setAccessible(true);
                Object childObj = field.get(o);
                // Each field works on its own copy of the path, so steps added for one field never
                // leak into its siblings.
                List<PriceEntity.PathStep> tempRecursePath = new ArrayList<>(recursePath);
                // 当前的field实现了Comparable类型，则加入候选列表
                if (childObj instanceof Comparable && childObj.getClass().getName().startsWith("com.bytedance.msdk")) {
                    candidates.add(childObj);
                    List<PriceEntity.PathStep> path = new ArrayList<>(tempRecursePath);
                    path.add(new PriceEntity.PathStep(
                            field.getDeclaringClass().getName(),
                            field.getType().getName(),
                            field.getName(),
                            null,
                            TAG_COMPARABLE,
                            level
                    ));
                    paths.add(path);
                }

                // 如果是列表的情况，则针对列表元素分别判断是否是Comparable类型
                if (childObj instanceof List) {
                    // The snapshot gives the loop a fixed set of elements to index, even if the
                    // source list changes while it is being walked.
                    CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>((List<?>) childObj);
                    for (int m = 0; m < list.size(); m++) {
                        Object listElement = list.get(m);
                        // 当前的列表元素实现了Comparable类型，则加入候选列表
                        if (listElement instanceof Comparable && listElement.getClass().getName().startsWith("com.bytedance.msdk")) {
                            candidates.add(listElement);
                            List<PriceEntity.PathStep> path = new ArrayList<>(tempRecursePath);
                            path.add(new PriceEntity.PathStep(
                                    field.getDeclaringClass().getName(),
                                    field.getType().getName(),
                                    field.getName(),
                                    m,
                                    TAG_LIST_ELEMENT,
                                    level
                            ));
                            paths.add(path);
                        }
                        // Each element is searched with the path up to this object; no step for
                        // the list field itself is added to that path.
                        collectCandidates(listElement, visited, candidates, paths, tempRecursePath);
                    }
                }

                // 如果非空，继续递归查找
                if (childObj != null) {
                    String name = childObj.getClass().getName();
                    // Recursion only follows unvisited values whose class name starts with
                    // "com.by". Strings, boxed numbers and platform collections end the descent
                    // here, although list elements are already handled above.
                    if (!TextUtils.isEmpty(name) && name.startsWith("com.by") && !visited.containsKey(childObj)) {
                        List<PriceEntity.PathStep> path = new ArrayList<>(tempRecursePath);
                        path.add(new PriceEntity.PathStep(
                                field.getDeclaringClass().getName(),
                                field.getType().getName(),
                                field.getName(),
                                null,
                                TAG_RECURSIVE,
                                level
                        ));
                        // Logging is limited to paths of three steps or fewer.
                        if (path.size() <= 3) {
                            Log.i(TAG, "Collecting candidates for: " + o.getClass().getName() + ", recursePath:" + path);
                        }

                        collectCandidates(childObj, visited, candidates, paths, path);
                    }
                }


            }
        } catch (Throwable e) {
            Log.e(TAG, "Error collecting candidates: " + e.getMessage());
        }
    }

    /**
     * Takes the largest positive double field of the candidate. The test is strictly greater, so
     * the earliest field wins a tie and values of zero or below never count. Example: a=12.5 at
     * level 0 and b=30.0 at level 1 give price 30.0 with priceLevel 1.
     */
    private double extractPrice(ArrayList<Field> fields, Object candidate, PriceEntity priceEntity, List<PriceEntity.PathStep> recursePath, ArrayList<Integer> levels) {
        double price = 0d;
        int priceLevel = -1;
        Field priceField = null; // Stores the field that had the highest price
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                f.setAccessible(true);
                if (f.getType().equals(double.class)) {
                    // Field.get boxes a primitive double, so the cast holds and the value is never
                    // null.
                    Double value = (Double) f.get(candidate);
                    if (value != null && value > price) {
                        price = value;
                        priceField = f; // Store the field
                        priceLevel = levels.get(i);
                    }
                }
            }
        } catch (Throwable e) {
            // Stops scanning; the best price found so far is still recorded below
            Log.e(TAG, "Error extracting price: " + e.getMessage());
        }

        // Only a positive price read from a known field is recorded. When priceEntity is null, the
        // price is still returned.
        if (price > 0 && priceEntity != null && priceField != null) {
            List<PriceEntity.PathStep> path = new ArrayList<>(recursePath);
            path.add(new PriceEntity.PathStep(
                    priceField.getDeclaringClass().getName(),
                    priceField.getType().getName(),
                    priceField.getName(),
                    null,
                    TAG_PRICE_FIELD,
                    priceLevel
            ));
            priceEntity.addPricePath(path, price);
        }
        return price;
    }

    /**
     * Lists the non-synthetic declared fields, static ones included, from the runtime class up to
     * but not including Object. A parallel list holds each field's depth: 0 for the class itself,
     * 1 for its superclass, and so on. Subclass fields come first.
     */
    private Pair<ArrayList<Field>, ArrayList<Integer>> getAllFields(Object o) {
        Class<?> clazz = o.getClass();
        ArrayList<Field> fields = new ArrayList<>();
        ArrayList<Integer> levels = new ArrayList<>(); // To keep track of field levels
        int level = 0;
        while (clazz != null && !clazz.equals(Object.class)) {
            for (Field f : clazz.getDeclaredFields()) {
                if (!f.isSynthetic()) {
                    fields.add(f);
                    levels.add(level);
                }
            }
            clazz = clazz.getSuperclass();
            level++;
        }
        return new Pair<>(fields, levels);
    }

    /**
     * The arguments are swapped so that larger values sort first. For example, comparePrices(1.0,
     * 2.0) is positive, which puts 2.0 ahead of 1.0.
     */
    private static int comparePrices(Double price1, Double price2) {
        return Double.compare(price2, price1);
    }


    /**
     * Each root field gets its own visited map and candidate list. An object reachable from two
     * root fields is therefore found once per field, under different paths.
     */
    public Double getPrice(Object root, String slotId, PriceEntity priceEntity) {
        ArrayList<Double> prices = new ArrayList<>();
        // 用于递归过程中存放命中的路径
        List<PriceEntity.PathStep> recursePath = new ArrayList<>();
        // A null root returns 0 before any reflection is done.
        if (root == null) return 0d;
        try {
            // 获取根对象下所有字段及层级
            Pair<ArrayList<Field>, ArrayList<Integer>> rootFieldsPair = getAllFields(root);
            ArrayList<Field> rootFields = rootFieldsPair.first;
            ArrayList<Integer> rootLevels = rootFieldsPair.second;

            for (int i = 0; i < rootFields.size(); i++) {
                int level = rootLevels.get(i);
                Field field = rootFields.get(i);
                field.setAccessible(true);
                Object fieldValue = field.get(root);
                if (fieldValue == null) continue;

                // 每次搜索使用独立的 visited 集合
                WeakHashMap<Object, Object> visited = new WeakHashMap<>();
                ArrayList<Object> candidates = new ArrayList<>();
                // 对应于每个候选对象的路径
                ArrayList<List<PriceEntity.PathStep>> candidatePaths = new ArrayList<>();

                collectCandidates(fieldValue, visited, candidates, candidatePaths, new ArrayList<>());
                visited.clear();

                // 对候选对象进行过滤和处理
                for (int j = 0; j < candidates.size(); j++) {
                    Object candidate = candidates.get(j);
                    List<PriceEntity.PathStep> tempRecursePath = candidatePaths.get(j);
                    Pair<ArrayList<Field>, ArrayList<Integer>> candidateFieldsPair = getAllFields(candidate);
                    ArrayList<Field> candidateFields = candidateFieldsPair.first;
                    ArrayList<Integer> candidateLevels = candidateFieldsPair.second;
                    // Objects with no fields below Object cannot hold a price or slot id.
                    if (candidateFields.isEmpty()) continue;
                    boolean isPrice = false;
                    boolean isSlotId = false;
                    // The candidate must have at least one double field and a non-empty String
                    // field equal to slotId. The loop stops early once both are true. A null or
                    // empty slotId never matches.
                    for (int k = 0; k < candidateFields.size(); k++) {
                        Field f = candidateFields.get(k);
                        f.setAccessible(true);

                        if (f.getType().equals(double.class)) {
                            isPrice = true;
                        } else if (f.getType().equals(String.class)) {
                            String fieldString = (String) f.get(candidate);
                            if (!TextUtils.isEmpty(fieldString) && TextUtils.equals(fieldString, slotId)) {
                                isSlotId = true;
                            }
                        }
                        if (isPrice && isSlotId) {
                            break;
                        }
                    }
                    if (isPrice && isSlotId) {
                        // 当提取到价格时，利用已命中的路径进行传递
                        double p = extractPrice(candidateFields, candidate, priceEntity, buildPath(field, level, recursePath, tempRecursePath), candidateLevels);
                        if (p > 0) {
                            prices.add(p);
                            Log.d(TAG, "Found price: " + p + " for slotId: " + slotId);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // An exception thrown on one root field abandons the remaining root fields, but prices
            // already found are still returned below.
            Log.e(TAG, "Error getting price: " + e.getMessage());
            e.printStackTrace();
        }
        if (prices.isEmpty()) {
            return 0d;
        }
        // Highest price first
        Collections.sort(prices, GromoreReflectionPriceGetter::comparePrices);
        return prices.get(0);


    }


    /**
     * Public access to the descending comparison, for callers that sort prices highest first.
     */
    public static int comparePricesDescending(Double price1, Double price2) {
        return comparePrices(price1, price2);
    }
}
