/*
 * Composable content for a navigation bar row. It emits one NavigationBarItem for each MainTab
 * value. An item is selected when the shared selectedTab state holds its tab, and its click action
 * sets the state to that tab. Icons and labels come from NavIconContent and NavLabelContent, and
 * colors from UiComponents.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavBarContent extends LambdaBase implements Function3 {
    public final MutableState<MainTab> selectedTab;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$NavigationBar = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$NavigationBar, "$this$NavigationBar");
        int $dirty = i;
        // When the caller left the bits under mask 14 empty, the composer is asked whether the row
        // scope changed; it adds 4 if so and 2 if not.
        if ((i & 14) == 0) {
            $dirty |= $composer.changed($this$NavigationBar) ? 4 : 2;
        }
        // The body is skipped only when $dirty & 91 equals 18 and the composer is skipping. For
        // example, $dirty of 18 with skipping on goes to skipToGroupEnd, while 4 always runs the
        // body.
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(935141782, $dirty, -1, "cn.lorrerel.mwxg.ui.MaoWangApp.<anonymous>.<anonymous> (MainActivity.kt:701)");
            }
            for (MainTab page : MainTab.values()) {
                List<ServiceItem> list = UiComponents.services;
                boolean selected = this.selectedTab.getValue() == page;
                $composer.startReplaceableGroup(511388516);
                // Uses | rather than || so both changed calls run every time. The remembered
                // SetStateAction is replaced when the state object or the tab changes, or when
                // nothing is remembered yet.
                boolean invalid$iv = $composer.changed(this.selectedTab) | $composer.changed(page);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    Object value$iv = new SetStateAction(this.selectedTab, page);
                    $composer.updateRememberedValue(value$iv);
                    it$iv = value$iv;
                }
                $composer.endReplaceableGroup();
                NavigationBarKt.NavigationBarItem($this$NavigationBar, selected, (Function0) it$iv, (Function2) ComposableLambdaKt.composableLambda($composer, 426622404, true, new NavIconContent(page)), null, false, (Function2) ComposableLambdaKt.composableLambda($composer, 934377159, true, new NavLabelContent(page)), false, ComposeBridge.colors_69fazGs(UiComponents.bannerContainerColor(), UiComponents.bannerContainerColor(), UiComponents.cardColor(), UiComponents.subtitleColor(), UiComponents.subtitleColor(), 0, 0, $composer, (NavigationBarItemDefaults.$stable << 21) | 28086, 96), null, $composer, 1575936 | ($dirty & 14), 344);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public NavBarContent(MutableState<MainTab> mutableState) {
        super(3);
        this.selectedTab = mutableState;
    }
}
