/*
 * Adapts getDrawable(int) into a two-argument function that PluginResources.tryPluginThenHost runs
 * against the plugin or the host resources. It captures nothing, so one shared INSTANCE serves
 * every call. The untyped invoke unboxes the id and forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class DrawableGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stateless, so PluginResources reuses this single object instead of allocating one per
     * lookup.
     */
    public static final DrawableGetter INSTANCE = new DrawableGetter();

    public DrawableGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2389,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Unboxes the Integer id; a null id throws NullPointerException.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final Drawable invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2388, new Class[]{Resources.class, int.class}, Drawable.class);
        return result.isSupported ? (Drawable) result.result : receiver$0.getDrawable(resId);
    }
}
