/*
 * Adapts getTextArray into a two-argument function for PluginResources.tryPluginThenHost,
 * returning CharSequence items that may keep styling. One stateless INSTANCE is shared. The
 * untyped invoke unboxes the id and forwards to the typed one.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class TextArrayGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every text-array lookup in PluginResources.
     */
    public static final TextArrayGetter INSTANCE = new TextArrayGetter();

    public TextArrayGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2417,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // A null id throws NullPointerException, and a receiver that is not Resources fails the
        // cast.
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final CharSequence[] invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2416, new Class[]{Resources.class, int.class}, CharSequence[].class);
        return result.isSupported ? (CharSequence[]) result.result : receiver$0.getTextArray(resId);
    }
}
