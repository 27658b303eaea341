/*
 * Adapts getXml into a one-argument function for PluginResources.tryHostThenPlugin. The id is
 * fixed at construction, so the host and, after a NotFoundException, the plugin are asked for the
 * same number.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class XmlGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;

    public XmlGetter(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2423,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Casting an argument that is not Resources throws ClassCastException.
        return invoke((Resources) resources);
    }

    public final XmlResourceParser invoke(Resources it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2422, new Class[]{Resources.class}, XmlResourceParser.class);
        if (result.isSupported) {
            return (XmlResourceParser) result.result;
        }
        // The returned parser is the caller's to close once read.
        return it.getXml(this.$id);
    }
}
