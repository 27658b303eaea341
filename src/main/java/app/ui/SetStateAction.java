/*
 * A no-argument function that, on each invoke, stores its tab in the shared selected-tab state and
 * returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Click action of a bottom navigation tab (NavBarContent): selects the tab.
 */
public final class SetStateAction extends LambdaBase implements Function0 {
    public final MutableState<MainTab> selectedTab;
    public final MainTab tab;

    public SetStateAction(MutableState<MainTab> selectedTab, MainTab tab) {
        super(0);
        this.selectedTab = selectedTab;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Writing the MutableState makes Compose readers of selectedTab recompose with the new
        // tab.
        this.selectedTab.setValue(this.tab);
        return VoidValue.instance;
    }
}
