/*
 * Adapts getValue into a one-argument function for PluginResources.tryHostThenPlugin. The id, the
 * caller's TypedValue and the resolveRefs flag are captured at construction, and the typed invoke
 * fills that TypedValue in place on whichever Resources it is given.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueGetter extends BaseLambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int $id;
    public final TypedValue $value;
    /**
     * When true, references are followed until a final value is reached.
     */
    public final boolean $resolveRefs;

    public ValueGetter(int i, TypedValue typedValue, boolean z) {
        super(1);
        this.$id = i;
        this.$value = typedValue;
        this.$resolveRefs = z;
    }

    @Override
    public final Object invoke(Object resources) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 2419,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        invoke((Resources) resources);
        // The typed invoke returns nothing, so the untyped entry returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final void invoke(Resources it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2418, new Class[]{Resources.class}, void.class).isSupported) {
            return;
        }
        // A NotFoundException from the host propagates and sends the same call to the plugin.
        it.getValue(this.$id, this.$value, this.$resolveRefs);
    }
}
