// Stand-in for the obfuscated GroMore-delegate class com.byazt.mk.n: its reports go nowhere.
package com.byazt.mk;

public class n {
    public static void n(String tag) {
    }

    public static void n(String tag, String message) {
    }
}
