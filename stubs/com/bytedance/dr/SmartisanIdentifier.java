// Stand-in for ByteDance device-register class com.bytedance.dr.SmartisanIdentifier (its key constant; hidden, so empty).
package com.bytedance.dr;

public class SmartisanIdentifier {
    public static String XXX = "";
}
