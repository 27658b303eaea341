/*
 * Adapts getDrawableForDensity with a theme into a two-argument function for
 * PluginResources.tryPluginThenHost. Density and theme are captured at construction, so whichever
 * side is chosen, plugin or host, receives the same pair. The untyped invoke unboxes the id and
 * forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class ThemedDensityDrawableGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $density;
    /**
     * Stored as given; a null theme is handed to the platform call unchanged.
     */
    public final Resources.Theme $theme;

    public ThemedDensityDrawableGetter(int i, Resources.Theme theme) {
        super(2);
        this.$density = i;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2395,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Unboxing a null id throws NullPointerException.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final Drawable invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2394, new Class[]{Resources.class, int.class}, Drawable.class);
        return result.isSupported ? (Drawable) result.result : receiver$0.getDrawableForDensity(resId, this.$density, this.$theme);
    }
}
