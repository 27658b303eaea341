package com.solraren.sdk.basic.oaid;

/**
 * Answer of an id lookup: the id ("" when none) and where it came from.
 */
public interface ResultCallBack {
    void onResult(String id, int sourceType);
}
