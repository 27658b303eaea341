/*
 * Adapts openRawResource(int, TypedValue) into a one-argument function for
 * PluginResources.tryHostThenPlugin. The id and the caller's TypedValue are captured at
 * construction and used unchanged against the host and, after a NotFoundException, against the
 * plugin.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class RawResourceWithValueGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;
    /**
     * The caller's own object, which the platform call fills with the resource's information.
     */
    public final TypedValue $value;

    public RawResourceWithValueGetter(int i, TypedValue typedValue) {
        super(1);
        this.$id = i;
        this.$value = typedValue;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2427,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources);
    }

    public final InputStream invoke(Resources it) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2426, new Class[]{Resources.class}, InputStream.class);
        // The returned stream must be closed by the caller.
        return result.isSupported ? (InputStream) result.result : it.openRawResource(this.$id, this.$value);
    }
}
