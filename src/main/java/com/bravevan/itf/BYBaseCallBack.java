package com.bravevan.itf;

/**
 * A callback with no argument and no result.
 */
public interface BYBaseCallBack {
    void call();
}
