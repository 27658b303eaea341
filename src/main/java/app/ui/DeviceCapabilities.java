package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The device checks' hot-fix hook, which CommonParamsInterceptor's install-id lookup goes through.
 */
public final class DeviceCapabilities {
    public static ChangeQuickRedirect changeQuickRedirect;
}
