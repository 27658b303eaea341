/*
 * Static wrappers that register broadcast receivers with RECEIVER_EXPORTED, so other apps can
 * deliver broadcasts to them, either through a Context or through a Service. A third method reads
 * a Color's component at index 3.
 */
package app.ui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

import com.melsaro.sdk.downloads.AriaDownloadService;

public final class ReceiverHelper {
    public static void registerContextReceiver(Context context,
            android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerServiceReceiver(android.app.Service service,
            AriaDownloadService.CustomRemoteViewClickReceiver receiver, android.content.IntentFilter filter) {
        // Uses the same flag as above; a Service is a Context, so this method differs only in the
        // receiver type it accepts.
        service.registerReceiver(receiver, filter,
                android.app.Service.RECEIVER_EXPORTED);
    }

    public static float getAlphaComponent(Color color) {
        return color.getComponent(3);
    }
}
