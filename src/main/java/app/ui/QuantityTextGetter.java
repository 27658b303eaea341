/*
 * Adapts getQuantityText into a two-argument function for PluginResources.tryPluginThenHost,
 * returning a CharSequence that can keep styling. The quantity is captured at construction. The
 * untyped invoke unboxes the id, and the typed one picks the plural form on the Resources it is
 * handed.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class QuantityTextGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $quantity;

    public QuantityTextGetter(int i) {
        super(2);
        this.$quantity = i;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2403,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Unboxing a null id throws NullPointerException, and a receiver that is not Resources
        // fails the cast.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final CharSequence invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2402, new Class[]{Resources.class, int.class}, CharSequence.class);
        return result.isSupported ? (CharSequence) result.result : receiver$0.getQuantityText(resId, this.$quantity);
    }
}
