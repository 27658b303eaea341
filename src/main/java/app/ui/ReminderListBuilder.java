/*
 * Fills a horizontal lazy row with one entry per pet. When invoked on the LazyListScope, it adds
 * items.size() entries, each drawn by SearchItemContent, which gets both the pet list and the
 * shared text state.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderListBuilder extends LambdaBase implements Function1 {
   public final List<Pet> items;
   public final MutableState<String> state;

   public ReminderListBuilder(List<Pet> list, MutableState<String> state) {
      super(1);
      this.items = list;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((LazyListScope)o, "$this$LazyRow");
      // The call below passes a null key, so Compose keys each entry by its index, and an entry's
      // identity follows its position rather than the pet.
      List<Pet> items = this.items;
      ((LazyListScope)o).items(items.size(), null, new ListItemMapper3(NullFunction1.INSTANCE, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SearchItemContent(items, this.state)));
      return VoidValue.instance;
   }
}
