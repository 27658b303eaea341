/*
 * Adapts openRawResourceFd into a one-argument function for PluginResources.tryHostThenPlugin. The
 * id is fixed at construction, so the host and then, after a NotFoundException, the plugin are
 * both asked for the same number.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

public final class RawResourceFdGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;

    public RawResourceFdGetter(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2429,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Casting an argument that is not Resources throws ClassCastException.
        return invoke((Resources) resources);
    }

    public final AssetFileDescriptor invoke(Resources it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2428, new Class[]{Resources.class}, AssetFileDescriptor.class);
        // The returned descriptor is owned by the caller, which must close it.
        return result.isSupported ? (AssetFileDescriptor) result.result : it.openRawResourceFd(this.$id);
    }
}
