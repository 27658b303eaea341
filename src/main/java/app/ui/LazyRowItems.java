/*
 * Fills a horizontal lazy row with one item per app name. The item count comes from the list size.
 * A null key lets Compose key items by position. The content-type function and the item content
 * both read the same list. Each item's content also gets the selected-package state, so it can
 * read or change the selection.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowItems extends LambdaBase implements Function1 {
    public final List<String> apps;
    public final MutableState<String> selectedPkg$delegate;

    public LazyRowItems(List<String> apps, MutableState<String> selectedPkg) {
        super(1);
        this.apps = apps;
        this.selectedPkg$delegate = selectedPkg;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope $this$LazyRow = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List<String> items = this.apps;
        $this$LazyRow.items(items.size(), null, new ListItemMapper3(NullFunction1.INSTANCE, items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsContent(items, this.selectedPkg$delegate)));
        return VoidValue.instance;
    }
}
