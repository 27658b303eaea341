package com.melsaro.sdk.util;

import androidx.annotation.Keep;

/**
 * An ad error: a numeric code and its message, also kept as text (errCode, errMsg) for the
 * mediation layer.
 */
@Keep
public class ADError {
    public int code;
    public String msg;
    public String errCode;
    public String errMsg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg == null ? "" : msg;
        this.errCode = String.valueOf(code);
        this.errMsg = this.msg;
    }

    public static ADError parseErr(int code) {
        return parseErr(code, "");
    }

    public static ADError parseErr(int code, String msg) {
        return new ADError(code, msg);
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", msg='" + msg + "'}";
    }
}
