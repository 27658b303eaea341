/*
 * Adapts getDrawable(int, Theme) into a two-argument function for
 * PluginResources.tryPluginThenHost. The theme is captured at construction and passed to whichever
 * Resources is chosen. The untyped invoke unboxes the id and forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class ThemedDrawableGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given and passed unchanged to the platform call on either side.
     */
    public final Resources.Theme $theme;

    public ThemedDrawableGetter(Resources.Theme theme) {
        super(2);
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2391,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A null id throws NullPointerException on unboxing, and a receiver that is not Resources
        // fails the cast.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final Drawable invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2390, new Class[]{Resources.class, int.class}, Drawable.class);
        return result.isSupported ? (Drawable) result.result : receiver$0.getDrawable(resId, this.$theme);
    }
}
