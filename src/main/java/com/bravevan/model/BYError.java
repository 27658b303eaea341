/*
 * Error value with public, mutable string code and message; toString prints errCode bare and
 * errMsg in single quotes, e.g. BYError{errCode=1000,errMsg='x'}.
 */
package com.bravevan.model;

public class BYError {
    public static final int ERR_NET_TIME_OUT_INT = 1000;
    public static final int ERR_NET_FAILED_INT = 1001;
    public static final int ERR_CODE_EXCEPTION_INT = 1002;
    public String errCode;
    public String errMsg;

    public BYError(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "BYError{" +
                "errCode=" + errCode +
                ",errMsg='" + errMsg + '\'' +
                '}';
    }
}
