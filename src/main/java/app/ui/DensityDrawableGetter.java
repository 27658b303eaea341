/*
 * Adapts getDrawableForDensity into a two-argument function for PluginResources.tryPluginThenHost,
 * which supplies whichever Resources and id it resolved. The untyped invoke unboxes its arguments
 * and forwards to the typed one, which applies the density captured at construction.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class DensityDrawableGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $density;

    public DensityDrawableGetter(int i) {
        super(2);
        this.$density = i;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2393,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Unboxes the Integer the caller boxed. A null id throws NullPointerException here, and a
        // receiver that is not Resources fails the cast.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final Drawable invoke(Resources receiver$0, int resId) {
        // A patch result with isSupported set is returned in place of the platform call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2392, new Class[]{Resources.class, int.class}, Drawable.class);
        return result.isSupported ? (Drawable) result.result : receiver$0.getDrawableForDensity(resId, this.$density);
    }
}
