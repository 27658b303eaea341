// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.ErrorCode.
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError();
    }
}
