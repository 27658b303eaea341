/*
 * Builds a rectangle centered on the full physical screen. The size argument is the centered span,
 * and extent is how far the rectangle reaches from the top or left edge.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {
    public static Rect centerRect(Context context, int size, int extent) {
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            Point point = new Point();
            // getRealSize is looked up by reflection. If the lookup or call fails, the width and
            // height from the display metrics stay in use.
            Display.class.getMethod("getRealSize", Point.class).invoke(defaultDisplay, point);
            width = point.x;
            height = point.y;
        } catch (Throwable unused) {
        }
        // Portrait: centered horizontally; landscape: centered vertically.
        if (context.getResources().getConfiguration().orientation == 1) {
            // Example: a width of 1080 and a size of 600 give left 240, so the result is Rect(240,
            // 0, 840, extent).
            int left = (width - size) / 2;
            return new Rect(left, 0, left + size, extent);
        }
        int top = (height - size) / 2;
        return new Rect(0, top, extent, top + size);
    }
}
