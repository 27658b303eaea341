/*
 * Adapts a one-argument Boolean callback to a no-argument action. The Boolean is unboxed and then
 * ignored, and $setPreview runs on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter extends LambdaBase implements Function1 {
    public final Function0<VoidValue> $setPreview;

    public BooleanCallbackAdapter(Function0<VoidValue> function0) {
        super(1);
        this.$setPreview = function0;
    }

    public Object invoke(Object obj) {
        // A null argument fails on the cast and unbox with a NullPointerException before
        // $setPreview runs.
        invoke(((Boolean) obj).booleanValue());
        return VoidValue.instance;
    }

    public final void invoke(boolean showPreview) {
        this.$setPreview.invoke();
    }
}
