package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Fetches the OAID from the device's id service for the callback; the answer comes back through
 * TaskAdapter.deliverResult, which asks again after empty answers. The service is the vendor's its
 * provider names (Huawei's, Lenovo's ZUI, Samsung's, vivo's); ChannelResolver, which names none,
 * serves the other devices. It is chosen once (AppState.settings) and kept for the asks again.
 */
public final class OaidTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public final OaidCallback callback;

    public OaidTask(Context context, OaidCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void fetchId() {
        if (AppState.settings == null) {
            AppState.settings = provider(DeviceUtil.getInstance().manufacturer);
        }
        AppState.settings.requestIds(context, new TaskAdapter(this, 15));
    }

    static Settings2 provider(String manufacturer) {
        switch (manufacturer) {
            case "huawei":
                return new OaidHelper();
            case "lenovo":
                return new ZuiDeviceIdProvider();
            case "samsung":
                return new SamsungIdServiceProvider();
            case "vivo":
                return new IdentifierRequester();
            default:
                return new ChannelResolver();
        }
    }
}
