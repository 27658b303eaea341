/*
 * Adapts getText(int, CharSequence) into a two-argument function for
 * PluginResources.tryPluginThenHost. The default is captured at construction and handed to
 * whichever Resources the caller picked. The untyped invoke unboxes the id and forwards to the
 * typed one.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

public final class TextWithDefaultGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed through untouched to the platform call.
     */
    public final CharSequence $def;

    public TextWithDefaultGetter(CharSequence charSequence) {
        super(2);
        this.$def = charSequence;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2415,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final CharSequence invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2414, new Class[]{Resources.class, int.class}, CharSequence.class);
        // getText returns the default, instead of throwing, when the chosen Resources hold no text
        // for the id.
        return result.isSupported ? (CharSequence) result.result : receiver$0.getText(resId, this.$def);
    }
}
