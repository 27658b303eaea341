/*
 * Adapts getString with format arguments into a two-argument function for
 * PluginResources.tryPluginThenHost. The arguments are captured at construction, and the untyped
 * invoke unboxes the id before the typed one formats the string found under it.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class FormattedStringGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shares the caller's varargs array by reference.
     */
    public final Object[] $formatArgs;

    public FormattedStringGetter(Object[] objArr) {
        super(2);
        this.$formatArgs = objArr;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2409,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final String invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2408, new Class[]{Resources.class, int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Object[] objArr = this.$formatArgs;
        // Formats from a shallow copy of the captured array. A null array throws
        // NullPointerException on its length before any lookup.
        return receiver$0.getString(resId, Arrays.copyOf(objArr, objArr.length));
    }
}
