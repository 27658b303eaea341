/*
 * Compose content lambda that renders one SelectPill from the text, enabled state and confirm
 * callback captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmergentWithdrawDialogContent extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Function0<VoidValue> onConfirm;
    public final int flags;
    public final String text;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The caller's changed value is discarded; instead the pill receives the stored flags with
        // bit 1 set, passed through updateChangedFlags.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final boolean z = this.enabled;
        final Function0<VoidValue> function0 = this.onConfirm;
        UiComponents.SelectPill(this.text, z, (Function0) function0, composer, changedFlags);
        return VoidValue.instance;
    }

    /**
     * The fields are fixed here, so repeated invocations render the same pill.
     */
    public EmergentWithdrawDialogContent(final String str, final boolean z, final Function0<VoidValue> function0, final int n) {
        super(2);
        this.text = str;
        this.enabled = z;
        this.onConfirm = function0;
        this.flags = n;
    }
}
