/*
 * Static one-call helpers that set a bitmap decode's preferred color space, register a broadcast
 * receiver with a flags value, flag a view for autofill and read one color component.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.view.View;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

public final class GraphicsCompat {
    public static void setPreferredColorSpace(BitmapFactory.Options options, final ColorSpace preferredColorSpace) {
        options.inPreferredColorSpace = preferredColorSpace;
    }

    public static void registerReceiverExported(Context context, DynamicInstallReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(1);
    }

    public static float getRedComponent(Color color) {
        // Index 0 is the first component of the color's own color space, so which channel it holds
        // depends on that space.
        return color.getComponent(0);
    }
}
