/*
 * LazyRow content builder that lays out a fixed list of three tab labels. It creates one
 * composable item per label and gives each one the shared selection state.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TabsRowBuilder extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public TabsRowBuilder(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        NullChecks.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List listOf = CollectionsKt.listOf(new String[]{"\u8fdb\u884c\u4e2d", "\u5df2\u5b8c\u6210", "\u5168\u90e8"});
        // The item count comes from the list size, here 3. The null argument means no key
        // function, and both the mapper and the composable item receive the same label list.
        LazyRow.items(listOf.size(), null, new ListItemMapper3(NullFunction1.INSTANCE, listOf), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TagChipItems(listOf, this.state)));
        return VoidValue.instance;
    }
}
