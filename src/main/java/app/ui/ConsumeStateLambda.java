package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Compose callback that stores the chosen kind, paired with a fixed label, into the shared state.
 */
public final class ConsumeStateLambda extends LambdaBase implements Function1 {
    public final MutableState<ServiceSelection<ServiceKind, String>> state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ServiceKind kind = (ServiceKind) obj;
        NullChecks.checkNotNullParameter(kind, "it");
        // The second component is always the same string; only the kind varies between calls.
        ServiceSelection<ServiceKind, String> selection = new ServiceSelection<>(kind, "\u6d88\u8017");
        List<UiEntry> list = UiComponents.INSTANCE;
        this.state.setValue(selection);
        return VoidValue.instance;
    }

    public ConsumeStateLambda(MutableState<ServiceSelection<ServiceKind, String>> mutableState) {
        super(1);
        this.state = mutableState;
    }
}
