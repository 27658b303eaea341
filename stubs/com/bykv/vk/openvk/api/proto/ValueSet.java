// Stand-in for Pangle (CSJ) open ad SDK interface com.bykv.vk.openvk.api.proto.ValueSet.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

import java.util.Set;

public interface ValueSet {
    <T> T[] arrayValue(int key, Class<T> type);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean defaultValue);

    boolean containsKey(int key);

    double doubleValue(int key);

    float floatValue(int key);

    float floatValue(int key, float defaultValue);

    int intValue(int key);

    int intValue(int key, int defaultValue);

    boolean isEmpty();

    Set<Integer> keys();

    long longValue(int key);

    long longValue(int key, long defaultValue);

    <T> T objectValue(int key, Class<T> type);

    void remove(int key);

    int size();

    SparseArray<Object> sparseArray();

    String stringValue(int key);

    String stringValue(int key, String defaultValue);
}
