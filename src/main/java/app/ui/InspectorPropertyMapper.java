/*
 * Static helpers that register named properties with an Android view-inspector PropertyMapper and
 * return the id it assigns, plus a wrapper that ends an asynchronous trace section.
 */
package app.ui;

import android.view.inspector.PropertyMapper;

public final class InspectorPropertyMapper {

    /**
     * The arguments arrive as cookie then message, but Trace.endAsyncSection takes the name first.
     * They are swapped here, and the pair must match the one used to begin the section.
     */
    public static void endAsyncSection(int cookie, String message) {
        android.os.Trace.endAsyncSection(message, cookie);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyCollector, int propertyId) {
        // Int-valued properties use mapInt and object-valued ones such as menu use mapObject.
        return propertyCollector.mapInt("contentInsetEnd", propertyId);
    }

    public static int mapMenu(PropertyMapper propertyCollector, int propertyId) {
        return propertyCollector.mapObject("menu", propertyId);
    }

    /**
     * Unlike the others, the attribute id is fixed to android.R.attr.textOn rather than passed in.
     */
    public static int mapTextOn(PropertyMapper propertyCollector) {
        return propertyCollector.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyCollector, int propertyId) {
        return propertyCollector.mapInt("titleMarginStart", propertyId);
    }
}
