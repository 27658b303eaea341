/*
 * Carries an error code and message as strings and defines numeric codes for a timeout, a network
 * failure and an exception.
 */
package com.solraren.sdk.basic.model;

import androidx.annotation.Keep;

@Keep
public class BYError {
    public String errCode;
    public String errMsg;

    public BYError(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * These codes are ints while errCode is a String, so they must be turned into text before
     * being stored in an instance.
     */
    public static final int ERR_NET_TIME_OUT_INT = 1000;
    public static final int ERR_NET_FAILED_INT = 1001;
    public static final int ERR_CODE_EXCEPTION_INT = 1002;

    @Override
    public String toString() {
        return "BYError{" +
                "errCode=" + errCode +
                ",errMsg='" + errMsg + '\'' +
                '}';
    }

}
