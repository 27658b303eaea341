// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.XNativeView (its click listener type).
package com.baidu.mobads.sdk.api;

public class XNativeView {
    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
