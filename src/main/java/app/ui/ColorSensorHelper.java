/*
 * Static one-line wrappers: clear the output color space in decode options, read a Color's
 * component at index 1, and ask a sensor whether it supports hardware-buffer direct channels.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorDirectChannel;

public final class ColorSensorHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static float getGreenComponent(Color color) {
        return color.getComponent(1);
    }

    public static boolean isDirectChannelTypeTwoSupported(Sensor sensor) {
        return sensor.isDirectChannelTypeSupported(
                SensorDirectChannel.TYPE_HARDWARE_BUFFER);
    }
}
