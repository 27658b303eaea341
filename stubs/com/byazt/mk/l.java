// Stand-in for the obfuscated GroMore-delegate class com.byazt.mk.l: a callback with n() and n(String).
package com.byazt.mk;

public abstract class l {
    public abstract void n();

    public abstract void n(String message);
}
