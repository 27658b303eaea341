/*
 * Restart lambda for the ReminderCard composable. When Compose calls it with a Composer as the
 * first argument, it draws the card again with the captured reminder and dismiss callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction extends LambdaBase implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the captured flags before updateChangedFlags adjusts them for the restarted
        // call; the second argument is never read.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UiComponents.ReminderCard(modifier, (Function0) onDismiss, (Composer) obj, iUpdateChangedFlags);
        return VoidValue.instance;
    }

    public RecomposeAction(CareReminder modifier, Function0<VoidValue> onDismiss, int changed) {
        super(2);
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public final CareReminder modifier;
    public final Function0<VoidValue> onDismiss;

    public final int changed;

}
