/*
 * Adapts openRawResource into a one-argument function for PluginResources.tryHostThenPlugin, with
 * the id fixed at construction so both sides receive the same number. The untyped invoke casts its
 * argument and forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class RawResourceGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;

    public RawResourceGetter(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2425,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources);
    }

    public final InputStream invoke(Resources it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2424, new Class[]{Resources.class}, InputStream.class);
        // The opened stream belongs to the caller, who must close it. A patch result with
        // isSupported set is returned instead.
        return result.isSupported ? (InputStream) result.result : it.openRawResource(this.$id);
    }
}
