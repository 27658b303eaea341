// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.comm.util.AdError.
package com.qq.e.comm.util;

public class AdError {
    public int getErrorCode() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }
}
