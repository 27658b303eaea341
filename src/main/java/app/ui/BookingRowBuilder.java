/*
 * Fills a LazyRow scope with one item per string in the captured list, and gives each item a
 * composable that renders it against the shared selected-value state.
 */
package app.ui;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookingRowBuilder extends LambdaBase implements Function1 {
    public final List<String> $items;
    public final MutableState<String> $selectedState;

    public BookingRowBuilder(List<String> list, MutableState<String> mutableState) {
        super(1);
        this.$items = list;
        this.$selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The list is read each time this runs, so its current size sets the item count; an empty
        // list adds no items.
        List<String> list = this.$items;
        // A null key makes Compose key items by position. The third argument maps each index to a
        // value taken through the list. The content lambda receives the same list and state
        // objects.
        lazyListScope.items(list.size(), null, new ListIndexMapper(NullFunctionOne.INSTANCE, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemsContent(list, this.$selectedState)));
        return VoidValue.instance;
    }
}
