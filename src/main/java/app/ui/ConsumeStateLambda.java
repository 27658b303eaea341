/*
 * A one-argument Compose callback that pairs the selection it receives with a fixed string and
 * stores that pair in the captured MutableState.
 */
package app.ui;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConsumeStateLambda extends LambdaBase implements Function1 {
    public final MutableState<Pair<CareRecordSelection, String>> state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null CareRecordSelection. Any other type fails the cast, and
        // null fails the check named "it".
        CareRecordSelection kind = (CareRecordSelection) obj;
        NullChecks.checkNotNullParameter(kind, "it");
        Pair<CareRecordSelection, String> selection = new Pair<>(kind, "\u6d88\u8017");
        List<ServiceItem> list = UiComponents.services;
        // Writing the state notifies Compose readers. The returned VoidValue.instance stands for
        // no result.
        this.state.setValue(selection);
        return VoidValue.instance;
    }

    public ConsumeStateLambda(MutableState<Pair<CareRecordSelection, String>> mutableState) {
        super(1);
        this.state = mutableState;
    }
}
