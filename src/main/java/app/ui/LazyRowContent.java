/*
 * A Function1 that fills a Compose LazyListScope with one item per string in $items. It registers
 * list.size() items, reading the size on each call, with a content type from ListItemMapper3 and a
 * composable LazyItemsContent that receives the same list and the same $selectedItem state.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyRowContent extends BaseLambda implements Function1 {
    public final List<String> $items;
    public final MutableState<String> $selectedItem;

    public LazyRowContent(List<String> list, MutableState<String> mutableState) {
        super(1);
        this.$items = list;
        this.$selectedItem = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        List<String> list = this.$items;
        // A null key lets LazyListScope key items by their position.
        lazyListScope.items(list.size(), null, new ListItemMapper3(NullFunction1.INSTANCE, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsContent(list, this.$selectedItem)));
        return VoidValue.instance;
    }
}
