/*
 * Static helpers, each forwarding to one newer platform API: shortcut locus ids, view-inspector
 * property mapping, TLS session tickets and window insets.
 */
package app.ui;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import javax.net.ssl.SSLSocket;

/**
 * 新版本系统API的兼容调用辅助类
 */
public final class ApiCompatHelper {

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * Each map method registers the named property with the inspector mapper and returns the
     * integer id the mapper assigns, which the caller keeps for reading that property later.
     */
    public static int mapNavigationIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("navigationIcon", id);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }

    public static int mapShowText(PropertyMapper mapper, int id) {
        return mapper.mapBoolean("showText", id);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("thumbTextPadding", id);
    }

    /**
     * Always passes true, so this helper can only turn session tickets on and never off.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
