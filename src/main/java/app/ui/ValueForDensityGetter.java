/*
 * Adapts getValueForDensity into a one-argument function for PluginResources.tryHostThenPlugin.
 * The result is written into the caller's TypedValue rather than returned. Id, density, target and
 * the resolveRefs flag are captured at construction, so the host attempt and any plugin retry use
 * identical arguments.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForDensityGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;
    public final int $density;
    /**
     * The caller's object, which the platform call writes in place.
     */
    public final TypedValue $value;
    public final boolean $resolveRefs;

    public ValueForDensityGetter(int i, int i2, TypedValue typedValue, boolean z) {
        super(1);
        this.$id = i;
        this.$density = i2;
        this.$value = typedValue;
        this.$resolveRefs = z;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2421,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        invoke((Resources) resources);
        // The typed invoke returns nothing, so the untyped entry returns Unit.INSTANCE as its
        // result.
        return Unit.INSTANCE;
    }

    public final void invoke(Resources it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2420, new Class[]{Resources.class}, void.class).isSupported) {
            return;
        }
        // The host's NotFoundException escapes from here, and that is what makes tryHostThenPlugin
        // retry on the plugin.
        it.getValueForDensity(this.$id, this.$density, this.$value, this.$resolveRefs);
    }
}
