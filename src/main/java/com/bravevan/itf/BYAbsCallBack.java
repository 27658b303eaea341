package com.bravevan.itf;

/**
 * A callback handed one value of type T.
 */
public interface BYAbsCallBack<T> {
    void invoke(T t);
}
