package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Fetches the OAID from the device's id service (AppState.settings) for the callback; the answer
 * comes back through TaskAdapter.deliverResult, which retries empty answers.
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
        Settings2 provider = AppState.settings;
        if (provider != null) {
            provider.requestIds(context, new TaskAdapter(this, 15));
        } else if (callback != null) {
            callback.onOaidReceived(null);
        }
    }
}
