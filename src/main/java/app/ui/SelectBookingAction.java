/*
 * A zero-argument callback that sets the shared selected-tab state to MainTab.Booking, which
 * recomposes readers of that state, and returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectBookingAction extends LambdaBase implements Function0 {
    public final MutableState<MainTab> $selectedTab;

    public SelectBookingAction(MutableState<MainTab> mutableState) {
        super(0);
        this.$selectedTab = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainTab page = MainTab.Booking;
        List<ServiceItem> list = UiComponents.services;
        this.$selectedTab.setValue(page);
        return VoidValue.instance;
    }
}
