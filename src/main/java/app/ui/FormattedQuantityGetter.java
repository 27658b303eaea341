/*
 * Adapts the plural lookup with format arguments into a two-argument function for
 * PluginResources.tryPluginThenHost. Quantity and arguments are captured at construction. The
 * untyped invoke unboxes the id and forwards to the typed one, which formats the plural string
 * chosen for the quantity.
 */
package app.ui;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class FormattedQuantityGetter extends BaseLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $quantity;
    /**
     * Held as given, not copied. A null array makes the typed invoke throw NullPointerException
     * when it reads the length.
     */
    public final Object[] $formatArgs;

    public FormattedQuantityGetter(int i, Object[] objArr) {
        super(2);
        this.$quantity = i;
        this.$formatArgs = objArr;
    }

    @Override
    public final Object invoke(Object resources, Object resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources, resId}, this, changeQuickRedirect, false, 2399,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return invoke((Resources) resources, ((Number) resId).intValue());
    }

    public final String invoke(Resources receiver$0, int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{receiver$0, new Integer(resId)}, this, changeQuickRedirect, false, 2398, new Class[]{Resources.class, int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Object[] objArr = this.$formatArgs;
        // Passes a fresh shallow copy, so the Resources call never holds the captured array
        // itself.
        return receiver$0.getQuantityString(resId, this.$quantity, (Object[]) Arrays.copyOf(objArr, objArr.length));
    }
}
