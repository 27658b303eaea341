// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.AdError (what ErrorCode.getErrorCode builds).
package com.anythink.core.api;

public class AdError {
}
