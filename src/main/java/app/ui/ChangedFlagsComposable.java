/*
 * Re-runs UiComponents.CareTimeline with the stored key and changed flags when Compose invokes
 * this two-argument lambda. The integer second argument is read but not used. The flags are set to
 * `changed | 1` and passed through updateChangedFlags before the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ChangedFlagsComposable extends LambdaBase implements Function2 {
    public final int key;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiComponents.CareTimeline(this.key, composer, updateChangedFlags);
        return VoidValue.instance;
    }

    public ChangedFlagsComposable(int i, int i2) {
        super(2);
        this.key = i;
        this.changed = i2;
    }
}
