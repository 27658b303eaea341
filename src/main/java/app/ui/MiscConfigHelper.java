/*
 * Static wrappers: set font variation settings on a TextView, clear the preferred color space in
 * decode options, test whether a sensor supports memory-file direct channels, and read a Color's
 * component at index 2.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorDirectChannel;
import android.widget.TextView;

public final class MiscConfigHelper {
    public static void applyFontVariationSettings(TextView view, String settings) {
        view.setFontVariationSettings(settings);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static boolean isDirectChannelTypeOneSupported(Sensor sensor) {
        return sensor.isDirectChannelTypeSupported(
                SensorDirectChannel.TYPE_MEMORY_FILE);
    }

    public static float getBlueComponent(Color color) {
        return color.getComponent(2);
    }
}
