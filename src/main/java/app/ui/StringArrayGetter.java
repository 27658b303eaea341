/*
 * Adapts getStringArray into a two-argument function for PluginResources.tryPluginThenHost. It
 * holds no state, so one shared INSTANCE serves all calls. The untyped invoke unboxes the id, and
 * the typed one reads the whole array from the Resources it is given.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class StringArrayGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reused by PluginResources for every string-array lookup.
     */
    public static final StringArrayGetter INSTANCE = new StringArrayGetter();

    public StringArrayGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2411,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A null id throws NullPointerException on unboxing.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final String[] invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2410, new Class[]{Resources.class, int.class}, String[].class);
        return result.isSupported ? (String[]) result.result : receiver$0.getStringArray(resId);
    }
}
