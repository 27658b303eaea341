/*
 * Adapts getQuantityString without format arguments into a two-argument function for
 * PluginResources.tryPluginThenHost. The quantity is captured at construction. The untyped invoke
 * unboxes the id and forwards to the typed one, which selects the plural form for that quantity
 * from whichever Resources it receives.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class QuantityStringGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $quantity;

    public QuantityStringGetter(int i) {
        super(2);
        this.$quantity = i;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2401,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A null id fails on unboxing with NullPointerException.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final String invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2400, new Class[]{Resources.class, int.class}, String.class);
        // A supported patch result replaces the platform call.
        return result.isSupported ? (String) result.result : receiver$0.getQuantityString(resId, this.$quantity);
    }
}
