/*
 * Fills a LazyRow with one item per Pet. It hands Compose the list size, no explicit keys, a
 * content-type mapper built from the list, and a composable item body. The body receives the same
 * list and a shared MutableState<String>.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RowItemsBuilder extends LambdaBase implements Function1 {
    public final List<Pet> items;
    public final MutableState<String> state;

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List<Pet> list = this.items;
        // The count is read from list.size() each time the row content is rebuilt. Passing null
        // for keys makes Compose identify items by position, so reordering pets shifts item state
        // with the index.
        lazyListScope.items(list.size(), null, new ListItemMapper3(NullFunction1.INSTANCE, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent2(list, this.state)));
        return VoidValue.instance;
    }

    public RowItemsBuilder(List<Pet> list, MutableState<String> state) {
        super(1);
        this.items = list;
        this.state = state;
    }
}
