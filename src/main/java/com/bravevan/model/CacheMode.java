/*
 * Cache lifetimes in seconds: DEFAULT and SHORT are both 259200 (three days), and UNLIMIT uses -1.
 */
package com.bravevan.model;

public enum CacheMode {

    DEFAULT(60 * 60 * 24 * 3),//时间最多保存3天
    SHORT(60 * 60 * 24 * 3),//时间最多保存3天
    WEEK(60 * 60 * 24 * 7),//7天
    MONTH(60 * 60 * 24 * 30),//一月
    UNLIMIT(-1);//无限

    public int savedTime;

    CacheMode(int savedTime) {
        this.savedTime = savedTime;
    }
}
