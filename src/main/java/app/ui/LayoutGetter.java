/*
 * Adapts getLayout into a one-argument function for PluginResources.tryHostThenPlugin, which calls
 * it with the host first and with the plugin only after a NotFoundException. The layout id is
 * fixed at construction, so the same number is looked up in both sets of resources.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class LayoutGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;

    public LayoutGetter(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2397,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Casts the receiver; anything but Resources throws ClassCastException.
        return invoke((Resources) resources);
    }

    public final XmlResourceParser invoke(Resources resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2396, new Class[]{Resources.class}, XmlResourceParser.class);
        if (result.isSupported) {
            return (XmlResourceParser) result.result;
        }
        // Throws NotFoundException when the id is absent, and that exception is what triggers the
        // retry on the plugin.
        return resources.getLayout(this.$id);
    }
}
