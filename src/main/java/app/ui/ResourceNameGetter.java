/*
 * Adapts getResourceName into a one-argument function for PluginResources.tryHostThenPlugin, with
 * the id fixed at construction. The untyped invoke casts its argument and forwards to the typed
 * one, which returns the full package:type/entry name.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class ResourceNameGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $resid;

    public ResourceNameGetter(int i) {
        super(1);
        this.$resid = i;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2405,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources);
    }

    public final String invoke(Resources it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2404, new Class[]{Resources.class}, String.class);
        // For an unknown id, the host's NotFoundException is what makes the plugin get asked next.
        return result.isSupported ? (String) result.result : it.getResourceName(this.$resid);
    }
}
