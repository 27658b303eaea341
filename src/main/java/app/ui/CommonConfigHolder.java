/*
 * Holds one process-wide SdkConfig in a static field that callers assign directly and read back
 * through getCommonConfig, which fails loudly while nothing has been assigned yet.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class CommonConfigHolder {
    public static final CommonConfigHolder INSTANCE = new CommonConfigHolder();
    public static ChangeQuickRedirect changeQuickRedirect;
    public static SdkConfig commonConfig;

    public final SdkConfig getCommonConfig() {
        // When the PatchProxy redirect reports support, its result is returned in place of the
        // field.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1948, new Class[0], SdkConfig.class);
        if (proxy.isSupported) {
            return (SdkConfig) proxy.result;
        }
        SdkConfig sdkConfig = commonConfig;
        if (sdkConfig != null) {
            return sdkConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
        return null;
    }
}
