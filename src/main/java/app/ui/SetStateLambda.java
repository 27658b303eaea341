/*
 * One-argument callback that stores the chosen PageType in the shared selection state, where
 * anything reading that state sees the new page.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetStateLambda extends LambdaBase implements Function1 {
    public final MutableState<PageType> $selection$delegate;

    public SetStateLambda(MutableState<PageType> $selection$delegate) {
        super(1);
        this.$selection$delegate = $selection$delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        PageType it = (PageType) arg;
        // A null page fails this check and throws before the state is written.
        Checks.paramNotNull(it, "it");
        List<ServiceItem> items = UiComponents.services;
        this.$selection$delegate.setValue(it);
        return VoidValue.instance;
    }
}
