/*
 * Reads a bid price out of an ad object by reflection, walking its fields down to candidate
 * objects and taking the largest positive double field found on each. Both public strategies first
 * call findBridgeObject, which returns a bridge object and fills a path of field steps leading to
 * it. They then search the bridge's fields for lists of candidates, score each candidate with
 * extractMaxDouble, and compare the best score against extractPriceFromBridge, which scores
 * comparables whose String field equals the tag. Each positive score is also recorded with its
 * full field path into the supplied PriceEntity through addPricePath. The class holds no state
 * between calls, and failures are logged or swallowed and count as price 0.
 */
package com.bravevan.supplier.gromore;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Gromore 价格反射获取器 V2
 * 提供两种策略（A和B），通过反射查找竞价价格并记录价格路径
 */
public class GromoreReflectionPriceGetterV2 {

  private static final String TAG = "GromorePriceV2";
  private static final String TAG_1 = "TAG_1"; // 桥接对象中的字段，准备从中收集候选对象
  private static final String TAG_2 = "TAG_2"; // 桥接字段对象基类中含多个列表的字段
  private static final String TAG_3 = "TAG_3"; // 从对象中找到 comparable，准备添加到路径中
  private static final String TAG_4 = "TAG_4"; // 从对象中找到 List 中的 comparable, 准备添加到路径中
  private static final String TAG_5 = "TAG_5"; // 从对象中找到 com.by 开头的字段对象，准备递归查找
  private static final String TAG_6 = "TAG_6"; // 从对象中找到最大的 double（价格）字段，准备添加到路径中


  /**
   * 策略A: 在桥接对象的字段中查找 admanager 对象或含多个列表的对象，
   * 与桥接对象中找到的价格比较，取最大值
   */
  public Pair<Double, String> getPriceStrategyA(Object rewardVodAd, String tag, PriceEntity priceEntity) {
    // Results replace this only when strictly greater, so if no positive price is found the caller
    // gets (0.0, "tt").
    Pair<Double, String> bestResult = new Pair<>(0.0, "tt");
    List<PriceEntity.PathStep> path = new ArrayList<>();
    // path is an output list: findBridgeObject fills it with the steps from rewardVodAd to the
    // bridge. bridge may be null, in which case the field loop is skipped and the bridge scan
    // below returns 0.
    Object bridge = findBridgeObject(rewardVodAd, priceEntity, path);
    // Snapshot of the path up to the bridge, taken before the loop below. The bridge search uses
    // only this copy, so its steps start at the bridge.
    List<PriceEntity.PathStep> bridgePreservedPath = new ArrayList<>(path);

    if (bridge != null) {
      try {
        Class<?> clz = bridge.getClass();
        for (Field field : clz.getDeclaredFields()) {
          field.setAccessible(true);
          Object fieldObj = field.get(bridge);
          if (fieldObj == null) continue;

          // Values in the admanager package are searched for candidate lists on the fields of
          // their topmost ancestor below Object (see collectFromObject).
          if (fieldObj.getClass().getName().startsWith("com.bytedance.msdk.core.admanager")) {
            List<PriceEntity.PathStep> fieldPath = new ArrayList<>(bridgePreservedPath);
            fieldPath.add(new PriceEntity.PathStep(
                field.getDeclaringClass().getName(),
                field.getType().getName(),
                field.getName(),
                null,
                TAG_1,
                0));

            Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collected = collectFromObject(
                fieldObj, fieldPath);
            Pair<Double, String> result = extractPriceFromCandidates(collected.first, priceEntity,
                collected.second);
            if (result.first > bestResult.first) {
              bestResult = result;
            }
          } else {
            // Otherwise the topmost ancestor below Object is used, and level counts the superclass
            // steps to it. For example, a runtime class C extends B extends A extends Object gives
            // (2, A).
            Pair<Integer, Class<?>> basePair = getBaseClass(fieldObj.getClass());
            int level = basePair.first;
            Class<?> nestedClz = basePair.second;
            if (nestedClz == null) continue;

            for (Field nestedField : nestedClz.getDeclaredFields()) {
              nestedField.setAccessible(true);
              Object nestedObj = nestedField.get(fieldObj);
              if (nestedObj == null) continue;

              // Only objects whose own runtime class declares at least three fields typed exactly
              // List or CopyOnWriteArrayList are treated as holders of candidate lists.
              if (hasMultipleLists(nestedObj, 3)) {
                List<PriceEntity.PathStep> nestedPath = new ArrayList<>(bridgePreservedPath);
                // Two steps are added: the bridge field tagged TAG_1, then the holder field tagged
                // TAG_2 with the ancestor level, because that field is declared on the ancestor
                // and not on the runtime class.
                nestedPath.add(new PriceEntity.PathStep(
                    field.getDeclaringClass().getName(),
                    field.getType().getName(),
                    field.getName(),
                    null,
                    TAG_1,
                    0));
                nestedPath.add(new PriceEntity.PathStep(
                    nestedField.getDeclaringClass().getName(),
                    nestedField.getType().getName(),
                    nestedField.getName(),
                    null,
                    TAG_2,
                    level));

                // Unlike the admanager branch, the holder is searched on its own runtime class and
                // not on its ancestor.
                Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collected = collectFromClass(
                    nestedObj, nestedObj.getClass(), nestedPath);
                Pair<Double, String> result = extractPriceFromCandidates(collected.first, priceEntity,
                    collected.second);
                if (result.first > bestResult.first) {
                  bestResult = result;
                }
              }
            }
          }
        }
      } catch (Throwable e) {
        // An exception ends the remaining field scan, but bestResult keeps what was already found
        // and the bridge scan below still runs.
        Log.e(TAG, "Error in strategy A: " + e.getMessage());
      }
    }

    // This runs even when bridge is null; extractPriceFromBridge then returns (0.0, "tt").
    Pair<Double, String> bridgeResult = extractPriceFromBridge(bridge, tag, priceEntity,
        bridgePreservedPath);

    if (bridgeResult.first > bestResult.first) {
      bestResult = bridgeResult;
    }

    return new Pair<>(bestResult.first, bestResult.second);
  }

  /**
   * 策略B: 对 admanager 对象检查其字段，其余对象查找带 Context 构造函数的字段对象，
   * 与桥接对象中找到的价格比较，取最大值
   */
  public Pair<Double, String> getPriceStrategyB(Object rewardVodAd, String tag, PriceEntity priceEntity) {
    Pair<Double, String> bestResult = new Pair<>(0.0, "tt");
    List<PriceEntity.PathStep> path = new ArrayList<>();
    Object bridgeObj = findBridgeObject(rewardVodAd, priceEntity, path);
    List<PriceEntity.PathStep> bridgePreservedPath = new ArrayList<>(path);

    if (bridgeObj != null) {
      try {
        Class<?> clz = bridgeObj.getClass();
        for (Field field : clz.getDeclaredFields()) {
          field.setAccessible(true);
          Object obj = field.get(bridgeObj);
          if (obj == null) continue;

          // For admanager values, each declared field is checked, and a sub-value only opens the
          // search if it is also in the admanager package.
          if (obj.getClass().getName().startsWith("com.bytedance.msdk.core.admanager")) {
            Class<?> subClass = obj.getClass();
            for (Field subField : subClass.getDeclaredFields()) {
              subField.setAccessible(true);
              try {
                Field subField1 = subClass.getDeclaredField(subField.getName());
                subField1.setAccessible(true);
                Object subObj = subField1.get(obj);
                if (subObj == null
                    || !subObj.getClass().getName().startsWith("com.bytedance.msdk.core.admanager")) {
                  continue;
                }
                // Values whose class name contains "$" (nested or anonymous classes) are skipped.
                if (subObj.getClass().getName().contains("$")) {
                  continue;
                }
                List<PriceEntity.PathStep> fieldPath = new ArrayList<>(bridgePreservedPath);
                fieldPath.add(new PriceEntity.PathStep(
                    field.getDeclaringClass().getName(),
                    field.getType().getName(),
                    field.getName(),
                    null,
                    TAG_1,
                    0));

                // The collection runs on obj and not on subObj, so subObj only gates the search.
                // obj is searched once for each sub-field that passes, and each pass can record
                // the same price paths again.
                Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collected = collectFromObject(
                    obj, fieldPath);
                Pair<Double, String> result = extractPriceFromCandidates(collected.first, priceEntity,
                    collected.second);
                if (result.first > bestResult.first) {
                  bestResult = result;
                }
              } catch (Throwable e) {
                // ignore
              }
            }
          } else {
            // For other values, look for fields holding objects with a public Context constructor
            // that are not ViewGroups, then search their ancestor's fields for list holders.
            for (Field subField : obj.getClass().getDeclaredFields()) {
              subField.setAccessible(true);
              Object subObj = subField.get(obj);
              if (subObj == null) continue;
              // getConstructor finds only public constructors, so objects with a non-public
              // Context constructor are skipped.
              if (!hasContextConstructor(subObj) || (subObj instanceof ViewGroup)) continue;

              Pair<Integer, Class<?>> basePair = getBaseClass(subObj.getClass());
              int level = basePair.first;
              Class<?> subClass = basePair.second;
              if (subClass == null) continue;

              for (Field bridgeField : subClass.getDeclaredFields()) {
                bridgeField.setAccessible(true);
                Object bridge = bridgeField.get(subObj);
                if (bridge == null) continue;
                if (hasMultipleLists(bridge, 3)) {
                  // Three steps are added: the bridge field tagged TAG_1, the field holding the
                  // Context-constructed object with no tag, and the holder field tagged TAG_2 with
                  // the ancestor level.
                  List<PriceEntity.PathStep> holderPath = new ArrayList<>(bridgePreservedPath);
                  holderPath.add(new PriceEntity.PathStep(
                      field.getDeclaringClass().getName(),
                      field.getType().getName(),
                      field.getName(),
                      null,
                      TAG_1,
                      0));
                  holderPath.add(new PriceEntity.PathStep(
                      subField.getDeclaringClass().getName(),
                      subField.getType().getName(),
                      subField.getName(),
                      null,
                      null,
                      0));
                  holderPath.add(new PriceEntity.PathStep(
                      bridgeField.getDeclaringClass().getName(),
                      bridgeField.getType().getName(),
                      bridgeField.getName(),
                      null,
                      TAG_2,
                      level));

                  Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collected = collectFromClass(
                      bridge, bridge.getClass(), holderPath);
                  Pair<Double, String> result = extractPriceFromCandidates(collected.first, priceEntity,
                      collected.second);
                  if (result.first > bestResult.first) {
                    bestResult = result;
                  }
                }
              }
            }
          }
        }
      } catch (Throwable e) {
        Log.e(TAG, "Error in strategy B: " + e.getMessage());
      }
    }

    Pair<Double, String> bridgeResult = extractPriceFromBridge(bridgeObj, tag, priceEntity,
        bridgePreservedPath);

    if (bridgeResult.first > bestResult.first) {
      bestResult = bridgeResult;
    }

    return new Pair<>(bestResult.first, bestResult.second);
  }

  /**
   * Returns the topmost ancestor below Object together with the number of superclass steps to it.
   * A class that directly extends Object gives (0, itself), and null or Object gives (0, null),
   * which callers treat as "skip".
   */
  private Pair<Integer, Class<?>> getBaseClass(Class<?> clz) {
    if (clz == null || clz.equals(Object.class)) {
      return new Pair<>(0, null);
    }

    int level = 0;
    Class<?> current = clz;

    while (!current.equals(Object.class)) {
      Class<?> parent = current.getSuperclass();
      if (parent == null || parent.equals(Object.class)) {
        return new Pair<>(level, current);
      }
      level++;
      current = parent;
    }

    return new Pair<>(0, null);
  }

  /**
   * Scans only the fields declared on javaObj's runtime class, not inherited ones. If several
   * fields qualify, the last one found wins.
   */
  private Object findBridgeObject(Object javaObj, PriceEntity priceEntity,
      List<PriceEntity.PathStep> path) {
    Object bridge = null;

    try {
      Class<?> clz = javaObj.getClass();
      Field currentF = null;

      for (Field field : clz.getDeclaredFields()) {
        field.setAccessible(true);
        Object fieldObj = field.get(javaObj);
        if (fieldObj != null && isBridgeType(fieldObj)) {
          bridge = fieldObj;
          currentF = field;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && fieldObj instanceof Function<?, ?>) {
          List<PriceEntity.PathStep> subPath = new ArrayList<>(path);
          subPath.add(new PriceEntity.PathStep(
              field.getDeclaringClass().getName(),
              field.getType().getName(),
              field.getName(),
              null,
              null,
              0));
          Object found = findBridgeObject(fieldObj, priceEntity, subPath);
          if (found != null) {
            bridge = found;
            // currentF is cleared because the recursive call has already appended the bridge
            // field's own step to subPath.
            currentF = null;
            // path belongs to the caller, so it is replaced in place rather than reassigned.
            path.clear();
            path.addAll(subPath);
          }
        }
      }

      // A directly held bridge gets its field step appended exactly once, after the loop.
      if (bridge != null && currentF != null) {
        path.add(new PriceEntity.PathStep(
            currentF.getDeclaringClass().getName(),
            currentF.getType().getName(),
            currentF.getName(),
            null,
            null,
            0));
      }
    } catch (Throwable e) {
      Log.e(TAG, "Error finding bridge: " + e.getMessage());
    }

    return bridge;
  }

  /**
   * getInterfaces lists only interfaces named on the runtime class itself, not those inherited
   * from superclasses. The class name check covers the remaining cases.
   */
  private boolean isBridgeType(Object obj) {
    if (obj == null) return false;

    Class<?>[] interfaces = obj.getClass().getInterfaces();
    for (Class<?> i : interfaces) {
      if (i.getName().contains("Bridge") || i.getName().startsWith("com.bykv.vk.openvk")) {
        return true;
      }
    }
    return obj.getClass().getName().contains("Bridge");
  }

  /**
   * The returned pair is (paths, objects), the reverse of the (objects, paths) order used by
   * collectFromClass. Index i of each list refers to the same object.
   */
  private Pair<ArrayList<List<PriceEntity.PathStep>>, ArrayList<Object>> collectComparables(
      Object javaObj) {
    Map<Integer, WeakReference<Object>> objSet = new HashMap<>();
    ArrayList<Object> cgObjs = new ArrayList<>();
    ArrayList<List<PriceEntity.PathStep>> classPath = new ArrayList<>();

    collectComparablesRecursive(javaObj, objSet, cgObjs, classPath, new ArrayList<>());
    objSet.clear();

    return new Pair<>(classPath, cgObjs);
  }

  /**
   * Walks the object graph depth first, collecting com.bytedance.msdk Comparables found in fields
   * or list items. It recurses into list items and into any value whose class name starts with
   * "com.by".
   */
  private void collectComparablesRecursive(Object javaObj,
      Map<Integer, WeakReference<Object>> map,
      ArrayList<Object> resultList, ArrayList<List<PriceEntity.PathStep>> resultPaths,
      List<PriceEntity.PathStep> path) {
    if (javaObj == null) return;
    if (isVisited(map, javaObj)) return;

    // Visited objects are keyed by hashCode, so only one object per hash is remembered; a later
    // object with the same hash replaces the earlier entry.
    map.put(javaObj.hashCode(), new WeakReference<>(javaObj));

    try {
      Pair<Integer, Class<?>> basePair = getBaseClass(javaObj.getClass());
      int level = basePair.first;
      Class<?> basicClz = basePair.second;
      // Only the fields of the topmost ancestor are read, so fields declared on intermediate
      // subclasses are not visited.
      if (basicClz == null) return;

      for (Field field : basicClz.getDeclaredFields()) {
        field.setAccessible(true);
        Object obj = field.get(javaObj);

        // A matching Comparable is recorded with a TAG_3 step, and its field is still checked
        // below for list contents and recursion.
        if (obj instanceof Comparable && obj.getClass().getName().startsWith("com.bytedance.msdk")) {
          resultList.add(obj);
          List<PriceEntity.PathStep> currentPath = new ArrayList<>(path);
          currentPath.add(new PriceEntity.PathStep(
              field.getDeclaringClass().getName(),
              field.getType().getName(),
              field.getName(),
              null,
              TAG_3,
              level));
          resultPaths.add(currentPath);
        }

        if (obj instanceof List) {
          List<?> list = (List<?>) obj;
          for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof Comparable && item.getClass().getName()
                .startsWith("com.bytedance.msdk")) {
              resultList.add(item);
              List<PriceEntity.PathStep> currentPath = new ArrayList<>(path);
              currentPath.add(new PriceEntity.PathStep(
                  field.getDeclaringClass().getName(),
                  field.getType().getName(),
                  field.getName(),
                  i,
                  TAG_4,
                  level));
              resultPaths.add(currentPath);
            }
            // Each item is recursed into with the unchanged path, so anything found deeper inside
            // a list item carries no step for the list itself.
            collectComparablesRecursive(item, map, resultList, resultPaths, path);
          }
        }

        // A Comparable with a "com.by" class name can be both recorded above and recursed into
        // here.
        if (obj != null && obj.getClass().getName().startsWith("com.by")) {
          if (!isVisited(map, obj)) {
            List<PriceEntity.PathStep> currentPath = new ArrayList<>(path);
            currentPath.add(new PriceEntity.PathStep(
                field.getDeclaringClass().getName(),
                field.getType().getName(),
                field.getName(),
                null,
                TAG_5,
                level));
            collectComparablesRecursive(obj, map, resultList, resultPaths, currentPath);
          }
        }
      }
    } catch (Throwable e) {
      // An exception ends the scan of this object only; the frames above it continue with their
      // remaining fields.
      Log.e(TAG, "Error collecting comparables: " + e.getMessage());
    }
  }

  /**
   * Searches the fields of the topmost ancestor. A null javaObj throws inside the try, which
   * yields empty lists.
   */
  private Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collectFromObject(
      Object javaObj, List<PriceEntity.PathStep> path) {
    try {
      Pair<Integer, Class<?>> basePair = getBaseClass(javaObj.getClass());
      Class<?> basicClz = basePair.second;
      return collectFromClass(javaObj, basicClz, path);
    } catch (Throwable e) {
      return new Pair<>(new ArrayList<>(), new ArrayList<>());
    }
  }

  /**
   * Collects every element of each list field whose declared type is exactly List or
   * CopyOnWriteArrayList, adding a step with the element index. Fields declared as other types,
   * such as ArrayList, are ignored.
   */
  private Pair<ArrayList<Object>, ArrayList<List<PriceEntity.PathStep>>> collectFromClass(
      Object javaObj, Class<?> basicClz, List<PriceEntity.PathStep> path) {
    ArrayList<Object> cgObjs = new ArrayList<>();
    ArrayList<List<PriceEntity.PathStep>> classPath = new ArrayList<>();

    try {
      for (Field field : basicClz.getDeclaredFields()) {
        field.setAccessible(true);
        if (field.getType().equals(List.class) || field.getType()
            .equals(CopyOnWriteArrayList.class)) {
          List<?> list = (List<?>) field.get(javaObj);
          if (list == null || list.isEmpty()) continue;

          // The first element alone decides whether the whole list qualifies. For example, three
          // nested-class msdk items give three candidates with steps at index 0, 1 and 2. A null
          // first element throws, which ends the scan of the remaining fields.
          if (list.get(0).getClass().getName().startsWith("com.bytedance.msdk")
              && list.get(0).getClass().getName().contains("$")) {
            for (int i = 0; i < list.size(); i++) {
              cgObjs.add(list.get(i));
              List<PriceEntity.PathStep> currentPath = new ArrayList<>(path);
              currentPath.add(new PriceEntity.PathStep(
                  field.getDeclaringClass().getName(),
                  field.getType().getName(),
                  field.getName(),
                  i,
                  null,
                  0));
              classPath.add(currentPath);
            }
          } else if (isBridgeType(list.get(0))) {
            for (int i = 0; i < list.size(); i++) {
              cgObjs.add(list.get(i));
              List<PriceEntity.PathStep> currentPath = new ArrayList<>(path);
              currentPath.add(new PriceEntity.PathStep(
                  field.getDeclaringClass().getName(),
                  field.getType().getName(),
                  field.getName(),
                  i,
                  "",
                  0));
              classPath.add(currentPath);
            }
          }
        }
      }
    } catch (Throwable e) {
      // What was collected before the exception is still returned.
      Log.e(TAG, "Error collecting from class: " + e.getMessage());
    }

    return new Pair<>(cgObjs, classPath);
  }

  /**
   * candidates and paths are parallel lists, so paths.get(i) is the path to candidates.get(i).
   */
  private Pair<Double, String> extractPriceFromCandidates(List<Object> candidates,
      PriceEntity priceEntity, ArrayList<List<PriceEntity.PathStep>> paths) {
    ArrayList<Pair<Double, String>> results = new ArrayList<>();

    try {
      if (!candidates.isEmpty()) {
        for (int i = 0; i < candidates.size(); i++) {
          Object candidate = candidates.get(i);
          // Bridge-type candidates are scored on their topmost ancestor's fields at that level and
          // labelled "adn"; all others are scored on their direct superclass at level 1 and
          // labelled "tt".
          if (isBridgeType(candidate)) {
            Pair<Integer, Class<?>> pair = getBaseClass(candidate.getClass());
            double price = extractMaxDouble(pair.second, candidate, priceEntity, paths.get(i),
                pair.first);
            results.add(new Pair<>(price, "adn"));
          } else {
            Class<?> superCls = candidate.getClass().getSuperclass();
            if (superCls != null) {
              // For a candidate that directly extends Object, superCls is Object, which declares
              // no double fields, so its price is 0.
              double price = extractMaxDouble(superCls, candidate, priceEntity, paths.get(i), 1);
              results.add(new Pair<>(price, "tt"));
            }
          }
        }
      }
    } catch (Throwable e) {
      Log.e(TAG, "Error extracting from candidates: " + e.getMessage());
    }

    if (!results.isEmpty()) {
      // The sort is descending by price and stable, so the first result is the highest, and on a
      // tie the earliest candidate wins.
      Collections.sort(results, GromoreReflectionPriceGetterV2::compareCandidates);
      return results.get(0);
    }

    return new Pair<>(0.0, "tt");
  }

  private Pair<Double, String> extractPriceFromBridge(Object bridge, String tag,
      PriceEntity priceEntity, List<PriceEntity.PathStep> path) {
    ArrayList<Pair<Double, String>> results = new ArrayList<>();

    // A null bridge gives (0.0, "tt") without scanning.
    if (bridge == null) return new Pair<>(0.0, "tt");

    try {
      Class<?> clz = bridge.getClass();
      for (Field field : clz.getDeclaredFields()) {
        field.setAccessible(true);
        Object obj = field.get(bridge);
        if (obj == null) continue;

        Pair<ArrayList<List<PriceEntity.PathStep>>, ArrayList<Object>> collected = collectComparables(
            obj);
        ArrayList<Object> cgObjs = collected.second;
        ArrayList<List<PriceEntity.PathStep>> cgClassPath = collected.first;

        if (cgObjs.isEmpty()) continue;

        for (int i = 0; i < cgObjs.size(); i++) {
          Object cgObj = cgObjs.get(i);
          List<PriceEntity.PathStep> currentPath = cgClassPath.get(i);
          Pair<Integer, Class<?>> basePair = getBaseClass(cgObj.getClass());
          Class<?> bridgeObjCls = basePair.second;
          int bridgeObjLevel = basePair.first;
          if (bridgeObjCls == null) continue;

          // Only comparables with a String field equal to tag on the ancestor class are scored.
          if (checkSlotIdMatch(bridgeObjCls, cgObj, tag)) {
            // extractMaxDouble records the path before the label is chosen, so a matching object
            // that gets no label below still leaves a path in priceEntity.
            double price = extractMaxDouble(bridgeObjCls, cgObj, priceEntity,
                buildPath(field, path, currentPath), bridgeObjLevel);
            if (isBridgeType(cgObj)) {
              results.add(new Pair<>(price, "adn"));
            } else if (cgObj.getClass().getName().contains("$")) {
              results.add(new Pair<>(price, "tt"));
            } else if (cgObj.getClass().getSuperclass() != Object.class) {
              results.add(new Pair<>(price, "adn"));
            }
          }
        }
      }
    } catch (Throwable e) {
      Log.e(TAG, "Error extracting from bridge: " + e.getMessage());
    }

    if (!results.isEmpty()) {
      Collections.sort(results, GromoreReflectionPriceGetterV2::compareBridges);
      return results.get(0);
    }

    return new Pair<>(0.0, "tt");
  }

  /**
   * Builds basePath, then a step for the bridge field, then childPath. For example, bridge path
   * [a], field f and child [x, y] give [a, f, x, y].
   */
  private List<PriceEntity.PathStep> buildPath(Field originalField,
      List<PriceEntity.PathStep> basePath, List<PriceEntity.PathStep> childPath) {
    List<PriceEntity.PathStep> fullPath = new ArrayList<>(basePath);
    fullPath.add(new PriceEntity.PathStep(
        originalField.getDeclaringClass().getName(),
        originalField.getType().getName(),
        originalField.getName(),
        null,
        null,
        0));
    fullPath.addAll(childPath);
    return fullPath;
  }

  // true if any non-empty String field equals the given tag
  private boolean checkSlotIdMatch(Class<?> clz, Object obj, String tag) {
    boolean matched = false;
    try {
      for (Field field : clz.getDeclaredFields()) {
        field.setAccessible(true);
        if (field.getType().equals(double.class)) {
          continue;
        }
        if (field.getType().equals(String.class)) {
          String value = (String) field.get(obj);
          // A null or empty tag never matches, because empty values are excluded and a non-empty
          // value is never equal to null.
          if (!TextUtils.isEmpty(value) && TextUtils.equals(value, tag)) {
            matched = true;
          }
        }
      }
    } catch (Throwable e) {
      // Any reflection failure returns false, even if an earlier field had already matched.
      return false;
    }
    return matched;
  }

  private double extractMaxDouble(Class<?> clz, Object obj, PriceEntity priceEntity,
      List<PriceEntity.PathStep> basePath, int level) {
    double maxValue = 0;
    Field currentField = null;

    try {
      // Only primitive double fields declared directly on clz are read. Field.get boxes each
      // value, which is why the cast to Double works.
      for (Field field : clz.getDeclaredFields()) {
        field.setAccessible(true);
        if (field.getType().equals(double.class)) {
          Double value = (Double) field.get(obj);
          // Only strictly positive values count, and on a tie the first field wins. For example,
          // fields holding 0.5, 12.0 and 12.0 give 12.0 from the first 12.0 field.
          if (value != null && value > maxValue) {
            maxValue = value;
            currentField = field;
          }
        }
      }
    } catch (Throwable e) {
      // After an exception the largest value read so far is still returned and recorded.
      Log.e(TAG, "Error extracting max double: " + e.getMessage());
    }

    // A path is recorded only for a positive maximum. The final step is named after clz, tagged
    // TAG_6, and carries the given level.
    if (maxValue > 0 && priceEntity != null && currentField != null) {
      List<PriceEntity.PathStep> fullPath = new ArrayList<>(basePath);
      fullPath.add(new PriceEntity.PathStep(
          clz.getName(),
          currentField.getType().getName(),
          currentField.getName(),
          null,
          TAG_6,
          level));
      priceEntity.addPricePath(fullPath, maxValue);
    }

    return maxValue;
  }

  private boolean hasMultipleLists(Object obj, int minListCount) {
    try {
      int listCount = 0;
      // Counts only fields declared on the runtime class, by exact declared type. A null obj
      // throws, which gives false.
      for (Field field : obj.getClass().getDeclaredFields()) {
        field.setAccessible(true);
        if (field.getType().equals(List.class) || field.getType().equals(CopyOnWriteArrayList.class)) {
          listCount++;
        }
      }
      return listCount >= minListCount;
    } catch (Throwable e) {
      return false;
    }
  }

  private boolean hasContextConstructor(Object obj) {
    try {
      obj.getClass().getConstructor(Context.class);
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  /**
   * An entry counts as visited only while its weak reference is alive and its referent equals obj;
   * equals is used here, not identity.
   */
  private boolean isVisited(Map<Integer, WeakReference<Object>> map, Object obj) {
    if (map == null || obj == null) return false;

    WeakReference<Object> ref = map.get(obj.hashCode());
    if (ref != null) {
      Object value = ref.get();
      if (value != null && value.equals(obj)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sorts in descending order of price. For example, comparing (3.0, …) with (5.0, …) returns a
   * positive value, so the 5.0 entry sorts first.
   */
  public static int compareCandidates(Pair<Double, String> o1, Pair<Double, String> o2) {
    return Double.compare(o2.first, o1.first);
  }

  /**
   * Uses the same descending order of price as compareCandidates, and is used for bridge results.
   */
  private static int compareBridges(Pair<Double, String> o1, Pair<Double, String> o2) {
    return Double.compare(o2.first, o1.first);
  }
}
