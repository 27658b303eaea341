package com.solraren.sdk.basic.itf;

/**
 * A call that hands back one value of type T.
 */
public interface BYAbsCall<T> {
    T getValue();
}
