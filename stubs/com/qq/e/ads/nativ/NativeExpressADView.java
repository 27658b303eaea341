// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.nativ.NativeExpressADView: no network, renders nothing.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public void render() {
    }
}
