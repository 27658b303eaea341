/*
 * Adapts getText(int) into a two-argument function for PluginResources.tryPluginThenHost, keeping
 * any styling in the returned CharSequence. One stateless INSTANCE is shared. The untyped invoke
 * unboxes the id and forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class TextGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reused for every plain text lookup, so no getter is allocated per call.
     */
    public static final TextGetter INSTANCE = new TextGetter();

    public TextGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2413,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A null id throws NullPointerException on unboxing.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final CharSequence invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2412, new Class[]{Resources.class, int.class}, CharSequence.class);
        return result.isSupported ? (CharSequence) result.result : receiver$0.getText(resId);
    }
}
