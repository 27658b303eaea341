/*
 * Static wrappers that each forward a single call to the Android framework: a trace counter,
 * layout inspector property mappings, and mandatory system gesture insets on a WindowInsets
 * builder.
 */
package app.ui;

import android.graphics.Insets;
import android.os.Trace;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class FrameworkCompat {
    /**
     * The argument order is reversed from Trace.setCounter, with the value first and the counter
     * name second.
     */
    public static void setTraceCounter(long j, String str) {
        Trace.setCounter(str, j);
    }

    /**
     * Each map method registers the named property and returns the id the mapper assigns to it.
     */
    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseContentDescription", i);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
