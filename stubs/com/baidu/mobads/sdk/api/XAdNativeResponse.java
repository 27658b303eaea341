// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.XAdNativeResponse (the concrete NativeResponse).
package com.baidu.mobads.sdk.api;

public abstract class XAdNativeResponse implements NativeResponse {
}
